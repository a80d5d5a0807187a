/*
 * Runnable that stores five untyped objects and, when run, performs one of three deferred actions
 * chosen by kind. Kind 0 reports an ad-shown event to a callback. Kind 1 and every other value
 * each hand the stored objects to a different static handler. Each field's meaning depends on
 * kind, and run casts the fields back, so constructor arguments must sit in the slots their branch
 * reads. The typed five-argument constructor always sets kind 2, which reaches the default branch.
 */
package app.ads3;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import chartboost.ad.ChartboostAd;
import app.callbacks.AdCallback;
import app.events.SessionErrorListener;
import com.inmobi.media.h2_2$b_2$a;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredCall implements Runnable {
    public final Object adId;
    public final Object adRef;
    public final Object context;
    public final Object listener;
    public final int kind;
    public final Object target;

    public DeferredCall(Context context, String str, com.vungle.ads.internal.e_2 adInternal, com.vungle.ads.g0_2 adListener, Lazy lazyValue) {
        this.kind = 2;
        this.context = context;
        this.adId = str;
        this.listener = adInternal;
        this.adRef = adListener;
        this.target = lazyValue;
    }

    /**
     * General constructor; the caller must place each object in the slot its branch casts from, so
     * kind 0 expects the ad in context, the callback in listener, the event in adRef and an
     * AdApiCallbackSender in target.
     */
    public DeferredCall(Object context, Object listener, Object adId, Object adRef, Object target, int kind) {
        this.kind = kind;
        this.context = context;
        this.listener = listener;
        this.adId = adId;
        this.adRef = adRef;
        this.target = target;
    }

    @Override
    public final void run() {
        Object objD;
        switch (this.kind) {
            case 0: {
                Object obj = this.target;
                SessionErrorListener shownEvent = (SessionErrorListener) this.adRef;
                AdCallback adCallback = (AdCallback) this.listener;
                ChartboostAd chartboostAd = (ChartboostAd) this.context;
                // A null target fails this check before any callback runs.
                Intrinsics.checkNotNullParameter((AdApiCallbackSender) obj, "this$0");
                // Nothing happens for a null ad; otherwise a present callback receives the stored
                // event, and a missing one leaves objD null.
                if (chartboostAd != null) {
                    if (adCallback != null) {
                        adCallback.onAdShown(shownEvent);
                        objD = Unit.INSTANCE;
                    } else {
                        objD = null;
                    }
                    // A null objD marks a missing callback, and only then is the message naming
                    // the ad and the onAdShown step built; objD is then set to Unit on both paths.
                    if (objD == null) {
                        Intrinsics.checkNotNullParameter("Callback missing for " + AdApiCallbackSender.describeAd(chartboostAd) + " on onAdShown", "msg");
                    }
                    objD = Unit.INSTANCE;
                }
                break;
            }
            case 1: {
                h2_2$b_2$a.a((h2_2$b_2$a) this.context, (com.inmobi.media.f2_2) this.listener, (Handler) this.adId,
                        (com.inmobi.media.h2_2.b_2) this.adRef, (WebView) this.target);
                break;
            }
            default: {
                com.vungle.ads.internal.e_2.d((Context) this.context, (String) this.adId, (com.vungle.ads.internal.e_2) this.listener, (com.vungle.ads.g0_2) this.adRef, (Lazy) this.target);
                break;
            }
        }
    }
}
