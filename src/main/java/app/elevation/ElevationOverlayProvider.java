/*
 * Reads the elevation-overlay theme settings from a Context once. It captures whether overlays are
 * enabled, the overlay, accent and surface colors, and the display density. The fields are final,
 * so a later theme change needs a new instance.
 */
package app.elevation;

import android.content.Context;

import attrs.MaterialAttributes;

import com.vanniktech.jalnerex.R;

import misc.ContextScopes;

public final class ElevationOverlayProvider {
  /**
   * 2 * 2.55 is 5.1, which Math.round turns into 5.
   */
  public static final int DEFAULT_OVERLAY_ELEVATION = (int) Math.round(2 * 2.55d);

  public final boolean elevationOverlayEnabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayProvider(Context context) {
    // Missing attributes fall back to false for the flag and 0 for each color.
    boolean elevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(
            context, R.attr.elevationOverlayEnabled, false);
    int overlayColor =
        ContextScopes.resolveColor(
            context, R.attr.elevationOverlayColor, 0);
    int accentColor =
        ContextScopes.resolveColor(
            context, R.attr.elevationOverlayAccentColor, 0);
    int surfaceColor =
        ContextScopes.resolveColor(
            context, R.attr.colorSurface, 0);
    float density = context.getResources().getDisplayMetrics().density;
    this.elevationOverlayEnabled = elevationOverlayEnabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }
}
