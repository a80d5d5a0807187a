package app.bridge;

import android.database.CursorWindow;
import android.view.DisplayCutout;

/**
 * Delegates to cursor-window and display-cutout APIs.
 */
public final class CursorWindowApi {

    /** Create an unnamed cursor window of the given size in bytes. */
    public static CursorWindow createCursorWindow(final long windowSizeBytes) {
        // A null name is accepted. The size is in bytes, not rows.
        return new CursorWindow(null, windowSizeBytes);
    }

    /** Read the reported bottom safe inset. */
    public static void readSafeInsetBottom(final DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
