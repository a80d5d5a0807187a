/*
 * Shows a toast with the given text when run, so callers can post it to a thread that can show UI.
 */
package ads;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {

    public final Context context;

    public final String message;

    public final int duration;

    public ToastRunnable(Context context, String str) {
        this.context = context;
        this.message = str;
        // Fixed at 0, which Toast treats as LENGTH_SHORT.
        this.duration = 0;
    }

    @Override
    public final void run() {
        Toast.makeText(this.context, this.message, this.duration).show();
    }
}
