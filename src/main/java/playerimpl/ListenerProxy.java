/*
 * Only onError is forwarded; runOnUiThread runs it at once when already on the main thread and
 * posts it otherwise.
 */
package playerimpl;

import com.videotrends.activities.VideoPlayerActivity;

// Hands the player service's events on to the activity, on its main thread.
public class ListenerProxy implements PlayerListener {
	private final VideoPlayerActivity activity;

	public ListenerProxy(PlayerImpl player, VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(String reason) {
		activity.runOnUiThread(() -> activity.onError(reason));
	}
}
