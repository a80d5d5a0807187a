package app.bridge;

import android.view.View;
import android.view.WindowManager;

/**
 * Thin delegates to view and window APIs.
 */
public final class DisplayApi {

    /** Mark the given view as an accessibility heading. */
    public static void setAccessibilityHeading(final View heading) {
        // The view is announced as a heading to accessibility services.
        heading.setAccessibilityHeading(true);
    }

    /** Set the layout-in-display-cutout-mode on the window attributes. */
    public static void setCutoutMode(final WindowManager.LayoutParams attrs, final int mode) {
        // Pass one of the LAYOUT_IN_DISPLAY_CUTOUT_MODE_* constants. The mode takes effect when
        // these attributes are applied to the window.
        attrs.layoutInDisplayCutoutMode = mode;
    }
}
