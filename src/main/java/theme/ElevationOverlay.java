/*
 * Resolves the elevation overlay theme attributes, the surface color and the screen density once
 * from a Context into final fields. The values don't follow later theme or configuration changes.
 */
package theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.trendingvideos.souravjoshivlogs.R;

/**
 * Holds the theme's elevation overlay settings, its surface color and the display density.
 */
public class ElevationOverlay {
	/**
	 * Math.round(5.1d) gives 5, so this constant is 5.
	 */
	public static final int defaultValue = (int) Math.round(5.1d);

	public final boolean enabled;
	public final int overlayColor;
	public final int accentColor;
	public final int surfaceColor;
	public final float density;

	public ElevationOverlay(Context context) {
		// When an attribute is missing, the flag falls back to false and each color to 0, which is
		// fully transparent.
		this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
		this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
		this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
		this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
		this.density = context.getResources().getDisplayMetrics().density;
	}
}
