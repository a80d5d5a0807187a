/*
 * MediaPlayer error listener that passes the what and extra codes to a helper call, finishes
 * playback only when the ad's finishOnError flag is set, and always returns true, so MediaPlayer
 * does not then call its completion listener.
 */
package app.ads3;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public VideoErrorListener(VideoAdUnit videoAd) {
        this.videoAd = videoAd;
    }

    public final VideoAdUnit videoAd;

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        String details = "error: " + what + " extra: " + extra;

        androidx.activity.b0_2.q(VideoLogTags.TAG, "MediaPlayer error: " + details);

        if (videoAd.finishOnError) {
            videoAd.finishPlayback();
        }

        // Return true to indicate that the error has been handled
        return true;
    }
}
