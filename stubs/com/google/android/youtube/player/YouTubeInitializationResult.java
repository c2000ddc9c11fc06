// Stand-in of the YouTube player API's YouTubeInitializationResult: the stand-in's one failure.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public enum YouTubeInitializationResult {
	DEVELOPER_KEY_INVALID;

	public boolean isUserRecoverableError() {
		// Always false here; in the YouTube API the answer depends on the result.
		return false;
	}

	public Dialog getErrorDialog(Activity activity, int requestCode) {
		return new Dialog(activity);
	}
}
