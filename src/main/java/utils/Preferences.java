/*
 * Opens the app-private shared preferences file "preferences"; the tests read its showAds flag.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	public final SharedPreferences sharedPreferences;

	public Preferences(Context context) {
		sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
	}
}
