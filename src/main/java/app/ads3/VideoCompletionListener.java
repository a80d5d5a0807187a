/*
 * MediaPlayer completion listener that compares the video ad's saved playback position with a
 * threshold near the end. A position at or past it goes to the completion callback if one is set,
 * and does nothing otherwise; an earlier stop finishes playback instead.
 */
package app.ads3;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public VideoCompletionListener(VideoAdUnit videoAd) {
        this.videoAd = videoAd;
    }

    public final VideoAdUnit videoAd;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mp) {
        // Playback that reached the last 5% of the duration counts as completed.
        double margin = mp.getDuration() * 0.05d;
        // For a 20000 ms video the threshold is 19000 ms, so a saved position of 19500 counts as
        // completed.
        double duration = mp.getDuration() - margin;
        if (videoAd.playbackPosition >= duration) {
            VideoCompletionCallback videoCompletionCallback = videoAd.completionCallback;
            if (videoCompletionCallback != null) {
                videoCompletionCallback.onVideoCompleted();
                return;
            }
            return;
        }
        videoAd.finishPlayback();
    }
}
