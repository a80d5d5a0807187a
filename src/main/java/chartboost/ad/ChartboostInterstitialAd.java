/*
 * Wraps one interstitial placement, named by its location string, so that show() either reports an
 * error through the callback or hands the request to a session. The session is an
 * AdLoaderWithHandler held in sessionLazy; InterstitialSessionLambda builds it from the stored
 * context on first access, so no session exists until show() passes the started check. Results are
 * posted to handlers rather than called directly. Errors found before a session exists go through
 * this ad's main-looper handler, and those found after go through the session's own handler.
 */
package chartboost.ad;

import ads.ColorPickerBinding;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;

import com.google.ads.mediation.chartboost.f_2;

import dispatch.IndexedTask;

import kotlin.jvm.internal.Intrinsics;

import sdk.Lazies;

import callbacks.InterstitialCallback;

import app.ads3.AdLoaderWithHandler;
import app.ads3.AdSessionResult;
import app.ads3.AdTypeConstants;

import app.dispatch2.IndexedRunnable;

import kotlin.Lazy;

public final class ChartboostInterstitialAd implements ChartboostAd {
    public final InterstitialCallback callback;
    public final ColorPickerBinding context;
    public final Handler handler;
    public final String location;
    public final Lazy sessionLazy;

    /**
     * The f_2 argument is stored in an InterstitialCallback field, so f_2 must implement that
     * type. Only location is null-checked here; callback is first checked in show().
     */
    public ChartboostInterstitialAd(String location, f_2 callback, ColorPickerBinding context) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.callback = callback;
        this.context = context;
        this.sessionLazy = Lazies.lazy(new InterstitialSessionLambda(this));
        // Posted callbacks run on the main thread. The handler is asynchronous, so its messages
        // are not held back by synchronization barriers on that looper.
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        Intrinsics.checkNotNullExpressionValue(handler, "createAsync(Looper.getMainLooper())");
        this.handler = handler;
    }

    /**
     * Posts an InterstitialPostTask of kind 0 that reports to this ad's callback. A failure to
     * post is only logged and the report is dropped. Within this class it is called only with
     * false.
     */
    public final void postSessionCallback(boolean success) {
        try {
            this.handler.post(new InterstitialPostTask(success, this));
        } catch (Exception e) {
            Log.e("Chartboost", "Interstitial ad cannot post session not started callback " + e);
        }
    }

    @Override // chartboost.ad.ChartboostAd
    public final String getLocation() {
        return this.location;
    }

    @Override // chartboost.ad.ChartboostAd
    public final void show() {
        // If Lazies reports no start, failure is reported and the method returns before
        // sessionLazy is read, so no session is built.
        if (!Lazies.isStarted()) {
            postSessionCallback(false);
            return;
        }
        AdLoaderWithHandler value = (AdLoaderWithHandler) this.sessionLazy.getValue();
        InterstitialCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String location = this.location;
        // Of the three outcomes, only cannotShow also records a FINISH_FAILURE event for the
        // Interstitial type. The not-ready case posts its callback task without tracking anything.
        // Only a ready session receives show().
        if (value.cannotShow(location)) {
            value.handler.post(new IndexedTask(15, callback, this));
            value.trackEvent(AdSessionResult.ErrorEventType.FINISH_FAILURE, AdTypeConstants.Interstitial.INSTANCE, location);
        } else if (!value.isReady()) {
            value.handler.post(new IndexedRunnable(16, callback, this));
        } else {
            value.show(this, callback);
        }
    }
}
