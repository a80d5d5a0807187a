package app.bridge;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Thin delegates to window insets APIs.
 */
public final class WindowInsetsApi {

    /** Set stable insets on a window-insets builder. */
    public static void setStableInsets(final WindowInsets.Builder builder, final Insets insets) {
        // Requires API 29. The insets are used only once the builder is built.
        builder.setStableInsets(insets);
    }
}
