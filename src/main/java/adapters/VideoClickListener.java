/*
 * Starts VideoPlayerActivity for one video when its row is tapped, passing the video id and the
 * given title as intent extras, which the player activity reads back under the same keys.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.videotrends.activities.VideoPlayerActivity;

import models.Video;

public class VideoClickListener implements View.OnClickListener {
	private final VideoListAdapter adapter;
	private final Video video;
	private final String title;

	public VideoClickListener(VideoListAdapter adapter, Video video, String title) {
		this.adapter = adapter;
		this.video = video;
		this.title = title;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.startActivity(new Intent(adapter.activity, VideoPlayerActivity.class)
				.putExtra("videoId", video.videoId).putExtra("title", title));
	}
}
