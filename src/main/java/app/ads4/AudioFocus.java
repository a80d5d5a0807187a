/*
 * Static helpers that request or release audio focus through an activity's AudioManager. The
 * manager is looked up at once on the calling thread, but the focus call itself runs inside a
 * Runnable handed to q5_2.a.a. Any Throwable that call raises is printed and swallowed, so callers
 * never see a failure.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.ironsource.q5_2;

public final class AudioFocus {
    public static void abandonAudioFocus(final Activity activity) {
        final AudioManager audioManager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        q5_2.a.a(new Runnable() {
            @Override
            public void run() {
                try {
                    audioManager.abandonAudioFocus(null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void requestAudioFocus(final Activity activity) {
        final AudioManager audioManager= (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        q5_2.a.a(new Runnable() {
            @Override
            public void run() {
                try {
                    // Because the listener is null, no focus-change callbacks arrive.
                    // AUDIOFOCUS_GAIN_TRANSIENT on the music stream asks for focus for a short
                    // period only.
                    audioManager.requestAudioFocus(null,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
