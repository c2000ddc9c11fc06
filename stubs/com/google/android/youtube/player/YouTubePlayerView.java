// Stand-in of the YouTube player API's YouTubePlayerView: it draws nothing; given a developer key,
// it hands the listener a player on StandInPlayerService.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import playerimpl.PlayerImpl;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		// Answers at once here; the API's initialize calls back later.
		if (developerKey.isEmpty())
			listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
		else
			listener.onInitializationSuccess(this, new PlayerImpl(new StandInPlayerService()), false);
	}
}
