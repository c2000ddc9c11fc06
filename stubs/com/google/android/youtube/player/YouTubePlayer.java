// Stand-in of the YouTube player API's YouTubePlayer, which no registry serves: called members only.
package com.google.android.youtube.player;

public interface YouTubePlayer {
	/**
	 * Only loadVideo here; the API's interface declares many more methods.
	 */
	void loadVideo(String videoId);

	interface Provider {
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}
}
