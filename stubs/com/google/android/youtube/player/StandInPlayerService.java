// Stand-in of the YouTube app's player service: it plays nothing, keeps the id of the video to
// load, and reports an id that it cannot play.
package com.google.android.youtube.player;

import playerimpl.PlayerListener;
import playerimpl.PlayerService;

public class StandInPlayerService implements PlayerService {
	public PlayerListener listener;
	public String videoId;

	public void registerListener(PlayerListener listener) {
		this.listener = listener;
	}

	public void loadVideo(String videoId) {
		if (videoId.matches("[A-Za-z0-9_-]{11}"))
			this.videoId = videoId;
		else
			listener.onError("INVALID_VIDEO_ID " + videoId);
	}
}
