/*
 * Callback through which a PlayerService reports player errors as a reason string.
 */
package playerimpl;

public interface PlayerListener {
	void onError(String reason);
}
