/*
 * Reacts to a remote config fetch task started from MainActivity. When the task succeeds and
 * reports updated values, it activates them and reads a JSON string stored under the config key
 * named by a string resource. It then copies that JSON's boolean "showAds" into the activity's
 * shared preferences. A failed task only logs and shows a toast. Listeners on the parameter
 * handler are notified only when the active configs hold the key.
 */
package callbacks;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.trendingvideos.souravjoshivlogs.R;
import com.videotrends.activities.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import confighandler.ParameterHandler;
import remoteconfig.RemoteConfig;
import utils.Utils;

public class RemoteConfigListener implements OnCompleteListener<Boolean> {

	private final MainActivity activity;
	private final RemoteConfig configHelper;

	public RemoteConfigListener(MainActivity activity, RemoteConfig configHelper) {
		this.activity = activity;
		this.configHelper = configHelper;
	}

	@Override
	public void onComplete(Task<Boolean> task) {
		String TAG = "MainActivity";
		Log.d(TAG, "Checking Data ");
		if (task.isSuccessful()) {
			boolean updated = task.getResult();
			Log.d(TAG, "Successful: Config params updated: " + updated);
			// A successful task that reports no update activates nothing and writes nothing, so
			// the stored "showAds" keeps its earlier value.
			if (updated) {
				configHelper.activate();
				Log.d(TAG, "setSharePrefData: Fetching Data from Firebase Config and Setting to Shared Preferences");
				try {
					String configKey = activity.getString(R.string.FIREBASE_REMOTE_CONFIG_KEY);
					ParameterHandler parameterHandler = configHelper.parameterHandler;
					// Active value first, then the default one, else an empty string
					String configJson = ParameterHandler.readString(parameterHandler.activeConfigs, configKey);
					if (configJson != null) {
						parameterHandler.notifyListeners(configKey, ParameterHandler.readConfigs(parameterHandler.activeConfigs));
					} else {
						configJson = ParameterHandler.readString(parameterHandler.defaultConfigs, configKey);
						if (configJson == null) {
							ParameterHandler.logMissingValue(configKey, "String");
							configJson = "";
						}
					}
					// getBoolean throws JSONException when the text is not a JSON object or has no
					// boolean "showAds". The catch below then skips the write and leaves the old
					// preference in place.
					boolean showAds = new JSONObject(configJson).getBoolean("showAds");
					SharedPreferences.Editor editor = activity.preferences.sharedPreferences.edit();
					editor.putBoolean("showAds", showAds);
					// apply updates the in-memory preferences at once and writes to disk in the
					// background, so later reads through the same SharedPreferences see the new
					// value straight away.
					editor.apply();
				} catch (JSONException e) {
					e.printStackTrace();
					Log.d(TAG, "setSharedPrefData: Error while parsing JSON " + e.getMessage());
				}
			}
		} else {
			Log.d(TAG, "onComplete: Config params updated: Failed " + task.getException());
			Utils.showToast(activity.activityContext, "Something Went Wrong");
		}
	}
}
