package chartboost.ad;

import ads.ColorPickerBinding;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;

import com.applovin.impl.sdk.a.j_2;
import com.google.ads.mediation.chartboost.i_2;

import handlers.IndexedCallback;

import kotlin.jvm.internal.Intrinsics;

import sdk.Lazies;

import callbacks.RewardedCallback;

import app.ads3.AdSessionResult;
import app.ads3.AdTypeConstants;
import app.ads3.RewardedAdSession;

import app.dispatch2.IndexedRunnable;

import kotlin.Lazy;

/**
 * Rewarded counterpart of the interstitial wrapper, built the same way. RewardedSessionLambda
 * lazily builds a RewardedAdSession from the context, and show() routes to an error callback or to
 * that session's show.
 */
public final class ChartboostRewardedAd implements ChartboostAd {
    public final RewardedCallback callback;
    public final ColorPickerBinding context;
    public final Handler handler;
    public final String location;
    public final Lazy sessionLazy;

    /**
     * Unlike the interstitial constructor, this one rejects a null callback at once. The i_2
     * argument must implement RewardedCallback, because it is stored in a field of that type.
     */
    public ChartboostRewardedAd(String location, i_2 callback, ColorPickerBinding context) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.location = location;
        this.callback = callback;
        this.context = context;
        this.sessionLazy = Lazies.lazy(new RewardedSessionLambda(this));
        // The main-looper handler is asynchronous, so tasks posted before a session exists run on
        // the main thread without waiting behind synchronization barriers.
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        Intrinsics.checkNotNullExpressionValue(handler, "createAsync(Looper.getMainLooper())");
        this.handler = handler;
    }

    /**
     * Posts a j_2 task built from the flag and this ad. Exceptions thrown by post are caught and
     * logged, so the caller never sees them. In this class it is reached only with false.
     */
    public final void postSessionCallback(boolean success) {
        try {
            this.handler.post(new j_2(success, this));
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
        // Returning here before reading sessionLazy means a rewarded session is never built while
        // Lazies reports that nothing has started.
        if (!Lazies.isStarted()) {
            postSessionCallback(false);
            return;
        }
        RewardedAdSession rewardedAdSession = (RewardedAdSession) this.sessionLazy.getValue();
        RewardedCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String location = this.location;
        // The checks run in order. A location that cannot show posts IndexedRunnable 17 and tracks
        // FINISH_FAILURE for the Rewarded type. A session that is not ready posts IndexedCallback
        // 13 with no tracking. Only otherwise does the session show the ad with this wrapper and
        // its callback.
        if (rewardedAdSession.cannotShow(location)) {
            rewardedAdSession.handler.post(new IndexedRunnable(17, callback, this));
            rewardedAdSession.trackEvent(AdSessionResult.ErrorEventType.FINISH_FAILURE, AdTypeConstants.Rewarded.INSTANCE, location);
        } else if (!rewardedAdSession.isReady()) {
            rewardedAdSession.handler.post(new IndexedCallback(13, callback, this));
        } else {
            rewardedAdSession.show(this, callback);
        }
    }
}
