package attributes;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttributes {

	// The theme's value of attr, or fallback where the theme has none
	public static boolean resolveBoolean(Context context, int attr, boolean fallback) {
		TypedValue value = new TypedValue();
		return context.getTheme().resolveAttribute(attr, value, true) ? value.data != 0 : fallback;
	}
}
