/*
 * Handles the player's prepared event for a VideoAdUnit: it sizes the surface view to the video,
 * reports the duration to the callback, marks the unit prepared, derives a rate for the buffer
 * info and starts playback if a start was requested earlier. Each step reads the unit's fields
 * directly and skips the work tied to a field that is null.
 */
package app.ads3;

import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoAdUnit owner;

    public VideoPreparedListener(VideoAdUnit videoAdUnit) {
        this.owner = videoAdUnit;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoAdUnit videoAdUnit = this.owner;
        videoAdUnit.getClass();
        int duration = mediaPlayer.getDuration();
        View view = videoAdUnit.surfaceView;
        int height = 0;
        // The container width and height fall back to 0 when there is no surface view.
        int width = view != null ? view.getWidth() : 0;
        View view2 = videoAdUnit.surfaceView;
        if (view2 != null) {
            height = view2.getHeight();
        }
        MediaPlayer mediaPlayer2 = videoAdUnit.mediaPlayer;
        if (mediaPlayer2 != null) {
            SurfaceView surfaceView = videoAdUnit.surfaceView;
            int videoHeight = mediaPlayer2.getVideoHeight();
            MediaPlayer mediaPlayer3 = videoAdUnit.mediaPlayer;
            int videoWidth;
            if (mediaPlayer3 != null) {
                videoWidth = mediaPlayer3.getVideoWidth();
            } else {
                // The width falls back to 1 only if the unit's player field is null on this second
                // read, while the height comes from the first read.
                videoWidth = 1;
            }
            SurfaceSizer.resize(surfaceView, videoWidth, videoHeight, width, height);
        }
        VideoCompletionCallback callback = videoAdUnit.callback;
        if (callback != null) {
            callback.onDuration(duration);
        }
        videoAdUnit.isPrepared = true;
        VideoBufferInfo bufferInfo = videoAdUnit.bufferInfo;
        if (bufferInfo != null) {
            long length = bufferInfo.length;
            // Both length and duration must be positive. For example, length 2,000,000 and
            // duration 60000 give scaled 2.0, then (0.002 / 0.0075) / 16, which is about 0.0167.
            if (length > 0 && duration > 0) {
                float scaled = ((float) length) / 1000000.0f;
                bufferInfo.rate = (scaled / 1000.0f) / ((((float) duration) / 60000.0f) * 0.0075f) / (scaled * 8.0f);
            }
        }
        if (videoAdUnit.startWhenPrepared) {
            videoAdUnit.startPlayback();
        }
    }
}
