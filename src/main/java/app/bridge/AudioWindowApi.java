package app.bridge;

import android.media.AudioManager;
import android.view.WindowManager;

/**
 * Thin delegates to audio and window APIs.
 */
public final class AudioWindowApi {

    /** Minimum volume value of the music audio stream. */
    public static int getMinVolume(final AudioManager manager) {
        // Only the music stream is queried.
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    /** Let the window extend into display cutouts on the short edges. */
    public static void setDefaultCutoutMode(final WindowManager.LayoutParams attrs) {
        // Content is drawn into the cutout area on short edges, so layouts must handle the inset
        // themselves.
        attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
