/*
 * Player backend: takes one error listener and loads videos by id.
 */
package playerimpl;

import android.os.RemoteException;

public interface PlayerService {
	void registerListener(PlayerListener listener) throws RemoteException;

	void loadVideo(String videoId) throws RemoteException;
}
