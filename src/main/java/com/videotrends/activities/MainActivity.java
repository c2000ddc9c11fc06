/*
 * Shows the video list. onCreate wires a search box that filters whatever adapter the list holds,
 * shows a progress dialog, queues the videos sheet request with VideosResponseListener as its
 * success handler, and starts a remote config fetch on the same Volley queue. The two requests run
 * independently, so their answers may arrive in either order. Drawer items either swap in a new
 * adapter, by category or for all videos, or open the shop or one of two web pages. showVideos
 * builds a fresh adapter and can open its first video at once.
 */
package com.videotrends.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.navigation.NavigationView;
import com.trendingvideos.souravjoshivlogs.R;

import org.json.JSONArray;
import org.json.JSONException;

import adapters.VideoClickListener;
import adapters.VideoListAdapter;
import callbacks.RemoteConfigListener;
import callbacks.VideosResponseListener;
import constants.AppConstants;
import remoteconfig.RemoteConfig;
import utils.DatabaseHelper;
import utils.Preferences;
import utils.Utils;

public class MainActivity extends Activity implements NavigationView.OnNavigationItemSelectedListener {
	public final MainActivity activityContext = this;
	public Preferences preferences;
	public NavigationView navigationView;
	public RecyclerView recyclerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		preferences = new Preferences(this);
		navigationView = findViewById(R.id.nav_view);
		recyclerView = findViewById(R.id.videos_rv);
		((EditText) findViewById(R.id.search_et)).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Before the videos arrive the list has no adapter, so typing then is ignored;
				// every keystroke refilters with the whole current text.
				VideoListAdapter adapter = (VideoListAdapter) recyclerView.getAdapter();
				if (adapter != null)
					adapter.getFilter().filter(s);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		Utils.showProgress(this);
		RequestQueue queue = Utils.requestQueue(this);
		queue.add(new JsonObjectRequest(getString(R.string.SHEETS_URL) + AppConstants.defaultSource.sheet,
				new VideosResponseListener(this), error -> {
					// The error path must dismiss the progress dialog itself, since Volley
					// delivers either the success or the error callback, not both.
					Utils.dismissProgress();
					Utils.showToast(this, "Unable to load Videos");
				}));
		// Shares the queue with the videos request; the fetch result goes to RemoteConfigListener,
		// which also receives configHelper.
		RemoteConfig configHelper = new RemoteConfig(queue, getString(R.string.REMOTE_CONFIG_URL));
		configHelper.fetch().addOnCompleteListener(new RemoteConfigListener(this, configHelper));
	}

	// A row of the videos sheet: videoId, title, description, thumbnailUrl, categories
	public static void saveVideos(MainActivity activity, JSONArray rows) throws JSONException {
		new DatabaseHelper(activity, "VideosTable").saveVideos(rows);
	}

	// Lists every video; when random, in random order, and opens the first.
	public void showVideos(boolean random) {
		VideoListAdapter adapter = new VideoListAdapter(this, random);
		recyclerView.setAdapter(adapter);
		// In random order the first entry is a random video. onClick ignores its view, so
		// recyclerView only fills that parameter, and an empty list opens nothing.
		if (random && !adapter.videos.isEmpty())
			new VideoClickListener(adapter, adapter.videos.get(0), adapter.videos.get(0).title).onClick(recyclerView);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.nav_shop) {
			startActivity(new Intent(this, ShopActivity.class));
		} else if (id == R.id.action_removeAds) {
			Utils.openUrl(this, getString(R.string.REMOVE_ADS_URL));
		} else if (id == R.id.action_support) {
			Utils.openUrl(this, getString(R.string.SUPPORT_URL));
		} else {
			// The order of a video list item is the index of its category.
			recyclerView.setAdapter(new VideoListAdapter(this, item.getOrder()));
		}
		((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
		// Returning true shows the item as selected in the drawer.
		return true;
	}
}
