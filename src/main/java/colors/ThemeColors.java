package colors;

import android.content.Context;
import android.util.TypedValue;

public class ThemeColors {

	// The theme's value of attr, or fallback where the theme has none
	public static int resolveColor(Context context, int attr, int fallback) {
		TypedValue value = new TypedValue();
		return context.getTheme().resolveAttribute(attr, value, true) ? value.data : fallback;
	}
}
