/*
 * Handles a successful product request for ShopActivity. It parses the response's "values" array
 * into products through ShopActivity.parseProducts and shows them in the activity's RecyclerView
 * through a new ProductListAdapter. An empty result falls back to opening the store URL and
 * finishing the activity.
 */
package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.trendingvideos.souravjoshivlogs.R;
import com.videotrends.activities.ShopActivity;

import adapters.ProductListAdapter;
import models.Product;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.Utils;

public class ShopResponseListener implements Response.Listener<JSONObject> {
	private final ShopActivity activity;

	public ShopResponseListener(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		String TAG = "ShopActivity";
		try {
			Log.d(TAG, "onResponse: Done Fetching Data \n Data is -- " + response);
			JSONArray jsonArray = response.getJSONArray("values");
			ArrayList<Product> productList = ShopActivity.parseProducts(activity, jsonArray);
			if (!productList.isEmpty()) {
				ProductListAdapter productAdapter = new ProductListAdapter(activity.activityContext, productList);
				activity.recyclerView.setAdapter(productAdapter);
			} else {
				Utils.showToast(activity.activityContext, "Unable to load Products");
				Utils.openUrl(activity.activityContext, activity.getString(R.string.AMAZON_URL));
				activity.finish();
			}
		} catch (JSONException e) {
			Log.d(TAG, "onResponse: Exception Occurs - " + e.getMessage());
			e.printStackTrace();
			Utils.showToast(activity.activityContext, "Unable To get Products");
		}
		// Runs after both the success path and the JSONException path, so the progress indicator
		// is dismissed in either case.
		Utils.dismissProgress();
	}
}
