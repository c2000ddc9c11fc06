/*
 * Handles the outcome of starting a YouTube player for VideoPlayerActivity. On failure it shows
 * the library's error dialog for recoverable errors and otherwise a toast with the result. On
 * success it stores the player in the activity and casts it to PlayerImpl to register a
 * ListenerProxy on the player's service. It starts the video only when the player was not restored
 * from saved state.
 */
package callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.trendingvideos.souravjoshivlogs.R;
import com.videotrends.activities.VideoPlayerActivity;

import playerimpl.ListenerProxy;
import playerimpl.PlayerImpl;
import playerimpl.PlayerRemoteException;

import utils.Utils;

public class PlayerInitListener implements YouTubePlayer.OnInitializedListener {
	private final VideoPlayerActivity activity;

	public PlayerInitListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	/**
	 * Inform the user that the player can't be initialized
	 *
	 * @param provider player provider
	 * @param result   The result of the initialization. To display an error
	 */
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		String TAG = "VideoPlayerActivity";
		Log.d(TAG, "onInitializationFailure: Error on Loading Video " + provider.toString() + "\n " + result.toString());
		// Recoverable errors get the library's own resolution dialog on the activity's context;
		// any other error only gets a toast with the result text added to the error string.
		if (result.isUserRecoverableError()) {
			result.getErrorDialog(activity.activityContext, 0).show();
		} else {
			Utils.showToast(activity.activityContext, activity.getString(R.string.error_player) + result);
		}
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		String TAG = "VideoPlayerActivity";
		Log.d(TAG, "onInitializationSuccess: ");
		activity.player = player;
		// Registers the activity as a listener on the player's service
		PlayerImpl playerImpl = (PlayerImpl) player;
		try {
			playerImpl.service.registerListener(new ListenerProxy(playerImpl, activity));
		} catch (RemoteException e) {
			// The checked RemoteException is rethrown unchecked, so a failed registration ends
			// this callback before startVideo can run.
			throw new PlayerRemoteException(e);
		}
		if (!wasRestored) {
			activity.startVideo();
		}
	}
}
