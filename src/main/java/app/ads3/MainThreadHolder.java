/*
 * Singleton created when the class loads; its static block also builds a Handler bound to the main
 * looper.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {

    public static final MainThreadHolder INSTANCE;

    static {
        new Handler(Looper.getMainLooper());
        INSTANCE = new MainThreadHolder();
    }
}
