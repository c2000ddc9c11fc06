/*
 * Handles the video list response for MainActivity. It saves the "values" array through
 * MainActivity.saveVideos and sets up the navigation drawer, hiding one of two menu items
 * according to the stored "showAds" preference. Then it shows the videos. The launching intent's
 * "showRandomVideo" extra decides whether a random video opens; only when it is false is the
 * all-videos item checked.
 */
package callbacks;

import android.util.Log;
import android.view.Menu;

import com.android.volley.Response;
import com.trendingvideos.souravjoshivlogs.R;
import com.videotrends.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.Utils;

public class VideosResponseListener implements Response.Listener<JSONObject> {

	private final MainActivity activity;

	public VideosResponseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		String TAG = "MainActivity";
		try {
			Log.d(TAG, "onResponse: Done Fetching Data \n Data is -- " + response);
			JSONArray jsonArray = response.getJSONArray("values");
			MainActivity.saveVideos(activity, jsonArray);
			activity.navigationView.setNavigationItemSelectedListener(activity);
			Menu menu = activity.navigationView.getMenu();
			// Exactly one of the two menu items is hidden, depending on "showAds".
			if (!activity.preferences.sharedPreferences.getBoolean("showAds", false)) {
				menu.findItem(R.id.action_removeAds).setVisible(false);
			} else {
				menu.findItem(R.id.action_support).setVisible(false);
			}

			boolean isOpeningRandomVideo = activity.getIntent().getBooleanExtra("showRandomVideo", false);
			activity.showVideos(isOpeningRandomVideo);

			if (!isOpeningRandomVideo)
				activity.navigationView.setCheckedItem(R.id.nav_allVideos);

		} catch (JSONException e) {
			Log.d(TAG, "onResponse: Exception Occurs - " + e.getMessage());
			e.printStackTrace();
			Utils.showToast(activity.activityContext, "Unable To get Videos");
		}
		Utils.dismissProgress();
	}
}
