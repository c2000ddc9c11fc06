/*
 * Holds the active and default config objects, plus static helpers that read a value from a
 * JSONObject and write log lines; RemoteConfig replaces activeConfigs when it activates fetched
 * values.
 */
package confighandler;

import android.util.Log;

import org.json.JSONObject;

public class ParameterHandler {
	public JSONObject activeConfigs = new JSONObject();
	public final JSONObject defaultConfigs = new JSONObject();

	// The value of key in configs, or null
	public static String readString(JSONObject configs, String key) {
		// A missing key gives null rather than an empty string, because the fallback argument is
		// null.
		return configs.optString(key, null);
	}

	public static String readConfigs(JSONObject configs) {
		return configs.toString();
	}

	// No listener is registered in this app, so the values are logged.
	public void notifyListeners(String key, String configs) {
		Log.d("ParameterHandler", "Active value read for " + key + ": " + configs);
	}

	public static void logMissingValue(String key, String type) {
		Log.w("ParameterHandler", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
	}
}
