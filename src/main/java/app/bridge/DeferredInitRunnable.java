package app.bridge;

import com.inmobi.media.o3_2;

/**
 * Runnable that forwards to the InMobi media SDK.
 */
public final class DeferredInitRunnable implements Runnable {

    @Override
    public void run() {
        // No state is carried; each run makes the same single call.
        o3_2.C();
    }
}
