package network;

/**
 * A request that got no JSON reply.
 */
public class RequestError extends Exception {
	public RequestError(Throwable cause) {
		super(cause);
	}
}
