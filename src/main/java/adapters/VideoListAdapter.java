package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trendingvideos.souravjoshivlogs.R;

import java.util.ArrayList;

import models.Video;
import utils.DatabaseHelper;
import utils.Utils;

/**
 * Lists videos from "VideosTable" and supports search through getFilter.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> implements Filterable {
	public final Activity activity;
	public final DatabaseHelper dbHelper;
	public ArrayList<Video> videos;
	public Filter filter;

	/**
	 * isSourceInitialized is passed straight to getVideos.
	 */
	public VideoListAdapter(Activity activity, boolean isSourceInitialized) {
		this.activity = activity;
		this.dbHelper = new DatabaseHelper(activity, "VideosTable");
		this.videos = dbHelper.getVideos(isSourceInitialized);
	}

	/**
	 * Index 0 lists every video. Any other index keeps videos whose categories text contains the
	 * number.
	 */
	public VideoListAdapter(Activity activity, int index) {
		this.activity = activity;
		this.dbHelper = new DatabaseHelper(activity, "VideosTable");
		ArrayList<Video> list = new ArrayList<>();
		if (index != 0) {
			for (Video video : dbHelper.getVideos(false)) {
				// A whole-number match, so index 1 doesn't match categories "10".
				if (video.categories.trim().matches(".*\\b" + index + "\\b.*"))
					list.add(video);
			}
			this.videos = list;
		} else {
			this.videos = dbHelper.getVideos(false);
		}
	}

	/**
	 * Creates a new RecyclerView row when required
	 *
	 * @param parent   The parent ViewGroup where the layout is placed
	 * @param viewType Type of the new view
	 * @return RecyclerView ViewHolder
	 */
	@Override
	public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VideoViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_container_videos, parent, false));
	}

	/**
	 * Fills the ViewHolder with the relevant data based on the position of the row
	 *
	 * @param holder   RecyclerView Row
	 * @param position The integer value of the position of the row
	 */
	@Override
	public void onBindViewHolder(VideoViewHolder holder, int position) {
		final Video video = videos.get(position);
		// A row missing a title, video id or thumbnail URL, or with any of them empty, is hidden
		// instead of being filled.
		if (video.title != null && video.videoId != null && video.thumbnailUrl != null
				&& !video.title.isEmpty() && !video.videoId.isEmpty() && !video.thumbnailUrl.isEmpty()) {
			final String title = video.title;
			holder.mainLayout.setVisibility(View.VISIBLE);

			holder.titleView.setText(title);

			Utils.loadImage(activity, video.thumbnailUrl, holder.thumbnailView);

			holder.mainLayout.setOnClickListener(new VideoClickListener(this, video, title));
		} else {
			holder.mainLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Finds the total number of rows
	 *
	 * @return Total number of rows
	 */
	@Override
	public int getItemCount() {
		return videos.size();
	}

	@Override
	public Filter getFilter() {
		// The filter is created on first use and then reused.
		if (filter == null) {
			filter = new VideoFilter();
		}
		return filter;
	}

	/**
	 * Define the ViewHolder for the RecyclerView
	 */
	public static class VideoViewHolder extends RecyclerView.ViewHolder {

		public final TextView titleView;
		public final ImageView thumbnailView;
		public final LinearLayout mainLayout;

		public VideoViewHolder(View v) {
			super(v);
			titleView = v.findViewById(R.id.video_title_tv);
			thumbnailView = v.findViewById(R.id.image_iv);
			mainLayout = v.findViewById(R.id.layout_main_video);
		}

	}

	/**
	 * Helps filter out search results
	 */
	public class VideoFilter extends Filter {

		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// A null or empty query brings back the full getVideos(true) list. This queries the
			// database twice.
			if (constraint == null || constraint.length() == 0) {
				filterResults.values = dbHelper.getVideos(true);
				filterResults.count = dbHelper.getVideos(true).size();
			} else {
				ArrayList<Video> list = new ArrayList<>();
				for (Video v : dbHelper.getVideos(true)) {
					// This is a trimmed, case-insensitive substring match on description, title or
					// categories. All three fields must be non-null.
					if (v.description.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())
							|| v.title.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())
							|| v.categories.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase()))

						list.add(v);
				}
				filterResults.values = list;
				filterResults.count = list.size();
			}
			return filterResults;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			// This replaces the adapter's list reference. Filter calls this on the UI thread,
			// while performFiltering runs on a worker thread.
			videos = (ArrayList<Video>) results.values;
			notifyDataSetChanged();
		}
	}
}
