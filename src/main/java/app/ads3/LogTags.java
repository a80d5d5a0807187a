/*
 * Holds TAG, the simple class name of LogSource, computed once when the class is initialized.
 */
package app.ads3;

public final class LogTags {
    public static final String TAG;

    static {
        TAG = LogSource.class.getSimpleName();
    }
}
