/*
 * Plays one video. onCreate titles the screen from the intent and initializes the player view with
 * the API key and a PlayerInitListener; startVideo then loads the intent's videoId, and onError
 * shows player errors as toasts.
 */
package com.videotrends.activities;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.trendingvideos.souravjoshivlogs.R;

import callbacks.PlayerInitListener;
import utils.Utils;

public class VideoPlayerActivity extends Activity {
	public final VideoPlayerActivity activityContext = this;
	public YouTubePlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_player);
		setTitle(getIntent().getStringExtra("title"));
		((YouTubePlayerView) findViewById(R.id.player_view)).initialize(getString(R.string.YOUTUBE_API_KEY), new PlayerInitListener(this));
	}

	public void startVideo() {
		// Needs player to be set first; before that, this throws NullPointerException.
		player.loadVideo(getIntent().getStringExtra("videoId"));
	}

	// An error of the player, handed on by ListenerProxy
	public void onError(String reason) {
		// The reason is appended with no separator, e.g. "INVALID_VIDEO_ID bad id".
		Utils.showToast(this, getString(R.string.error_player) + reason);
	}
}
