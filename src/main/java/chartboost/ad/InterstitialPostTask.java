/*
 * A Runnable whose behaviour is chosen by the constructor used. Kind 0 reports a session outcome
 * to a ChartboostInterstitialAd's callback, and kind 1 passes the boolean to d9_2.D with its
 * target.
 */
package chartboost.ad;

import com.google.ads.mediation.chartboost.f_2;
import com.inmobi.media.d9_2;

import kotlin.jvm.internal.Intrinsics;

import callbacks.InterstitialCallback;

import events.InterstitialShowListener;
import events.ShowErrorCode;
import events.SessionErrorListener;

public final class InterstitialPostTask implements Runnable {
    // 0: reports to an interstitial ad's callback, 1: forwards to the d9_2 target
    public final int switching_field;
    public final Object target;
    public final boolean result;

    /**
     * Used by ChartboostInterstitialAd.postSessionCallback. The target is always that ad, which
     * matches the cast made in case 0.
     */
    public InterstitialPostTask(boolean result, ChartboostInterstitialAd chartboostInterstitialAd) {
        this.switching_field = 0;
        this.result = result;
        this.target = chartboostInterstitialAd;
    }

    public InterstitialPostTask(d9_2 owner, boolean result) {
        this.switching_field = 1;
        this.target = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        int kind = this.switching_field;
        boolean result = this.result;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The casts here and to f_2 hold only while the kind matches the constructor that
                // set the target, and the ad's callback is an f_2.
                ChartboostInterstitialAd chartboostInterstitialAd = (ChartboostInterstitialAd) target;
                Intrinsics.checkNotNullParameter(chartboostInterstitialAd, "this$0");
                InterstitialCallback callback = chartboostInterstitialAd.callback;
                // When true, f receives a listener bound to this ad (tag 0) and ShowErrorCode(5).
                // When false, only c is called, with SessionErrorListener(2).
                if (result) {
                    InterstitialShowListener interstitialShowListener = new InterstitialShowListener(chartboostInterstitialAd, 0);
                    ShowErrorCode showErrorCode = new ShowErrorCode(5);
                    ((f_2) callback).f(interstitialShowListener, showErrorCode);
                } else {
                    SessionErrorListener sessionErrorListener = new SessionErrorListener(2);
                    ((f_2) callback).c(sessionErrorListener);
                }
                return;
            // This branch handles every kind other than 0, and the second constructor sets only
            // kind 1.
            default:
                d9_2.D((d9_2) target, result);
                return;
        }
    }
}
