/*
 * Handles a failed product request for ShopActivity. It logs the Volley error, dismisses the
 * progress indicator and tells the user the products could not load. It then opens the store URL
 * from resources as a fallback and closes the activity.
 */
package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.trendingvideos.souravjoshivlogs.R;
import com.videotrends.activities.ShopActivity;

import utils.Utils;

public class ShopErrorListener implements Response.ErrorListener {
	private final ShopActivity activity;

	public ShopErrorListener(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		String TAG = "ShopActivity";
		Log.d(TAG, "onErrorResponse: " + error);
		error.printStackTrace();
		Utils.dismissProgress();
		Utils.showToast(activity.activityContext, "Unable to load Products");
		Utils.openUrl(activity.activityContext, activity.getString(R.string.AMAZON_URL));
		activity.finish();
	}
}
