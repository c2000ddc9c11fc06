/*
 * Adapts PlayerService to the YouTubePlayer interface, turning the service's checked
 * RemoteException into the unchecked PlayerRemoteException.
 */
package playerimpl;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

public class PlayerImpl implements YouTubePlayer {
	public final PlayerService service;

	public PlayerImpl(PlayerService service) {
		this.service = service;
	}

	@Override
	public void loadVideo(String videoId) {
		try {
			service.loadVideo(videoId);
		} catch (RemoteException e) {
			throw new PlayerRemoteException(e);
		}
	}
}
