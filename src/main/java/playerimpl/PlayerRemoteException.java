/*
 * Unchecked wrapper that carries a RemoteException as its cause.
 */
package playerimpl;

import android.os.RemoteException;

public class PlayerRemoteException extends RuntimeException {
	public PlayerRemoteException(RemoteException cause) {
		super(cause);
	}
}
