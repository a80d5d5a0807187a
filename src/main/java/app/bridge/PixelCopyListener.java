package app.bridge;

import android.view.PixelCopy;

import com.inmobi.media.qa_2;

import lf.x_2;

/**
 * Completion hook for an asynchronous {@code PixelCopy.request}; hands the result
 * to the InMobi handler together with the stored values.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final x_2 callback;

    public final qa_2 sink;

    public PixelCopyListener(final x_2 callback, final qa_2 sink) {
        this.callback = callback;
        this.sink = sink;
    }

    @Override
    public void onPixelCopyFinished(final int result) {
        // Runs once per request with the PixelCopy result code, and passes callback, sink and
        // result in that order.
        qa_2.a(callback, sink, result);
    }
}
