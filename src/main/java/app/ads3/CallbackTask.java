/*
 * Base background task that holds a request and, when the work completes, tells its TaskQueue to
 * clear the current task and start the next one.
 */
package app.ads3;

import android.os.AsyncTask;

public abstract class CallbackTask extends AsyncTask<Object, Void, String> {
    public Callback callback;

    public interface Callback {
    }

    public interface Request {
    }

    public final Request request;

    public CallbackTask(Request request) {
        this.request = request;
    }

    @Override
    public void onPostExecute(String str) {
        Callback callback = this.callback;
        if (callback != null) {
            // The callback is cast to TaskQueue, so any other Callback implementation would fail
            // here; a null callback skips queue notification entirely.
            TaskQueue queue = (TaskQueue) callback;
            queue.currentTask = null;
            queue.runNext();
        }
    }
}
