/*
 * Shows product rows. onCreate shows a progress dialog and requests the products sheet; the answer
 * goes to ShopResponseListener and a failure to ShopErrorListener, and parseProducts turns the
 * sheet rows into Product objects.
 */
package com.videotrends.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.trendingvideos.souravjoshivlogs.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import callbacks.ShopErrorListener;
import callbacks.ShopResponseListener;
import models.Product;
import utils.Utils;

public class ShopActivity extends Activity {
	public final ShopActivity activityContext = this;
	public RecyclerView recyclerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		recyclerView = findViewById(R.id.products_rv);
		Utils.showProgress(this);
		Utils.requestQueue(this).add(new JsonObjectRequest(getString(R.string.SHEETS_URL) + getString(R.string.PRODUCTS_SHEET),
				new ShopResponseListener(this), new ShopErrorListener(this)));
	}

	// A row of the products sheet: imageUrl, pageUrl
	public static ArrayList<Product> parseProducts(ShopActivity activity, JSONArray rows) throws JSONException {
		ArrayList<Product> products = new ArrayList<>();
		// Rows map one to one, so an empty array gives an empty list; a row that is not an array
		// throws JSONException out of the loop.
		for (int i = 0; i < rows.length(); i++) {
			JSONArray row = rows.getJSONArray(i);
			// optString turns a missing cell into an empty string, so a one-cell row gives a
			// Product with an empty pageUrl.
			products.add(new Product(row.optString(0), row.optString(1)));
		}
		return products;
	}
}
