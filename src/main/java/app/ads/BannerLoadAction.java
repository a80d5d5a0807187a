/*
 * Runs one banner load as a no-argument callback. When both a banner view and a placement are
 * given, it builds a jb.a_2 ad sized for the screen width, checks that the ad is in the Prepared
 * state, attaches the ad's inner view, moves it to Loading and stores it on the owning
 * PlaywireAdsManager. Whether or not a banner was built, a non-null pendingId is then passed to
 * owner.loadPlacement.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.Billing;

import common.ContextScopes;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class BannerLoadAction implements Function0 {
    public final BannerView bannerView;
    public final String placement;
    public final BaseActivity activity;
    public final PlaywireAdsManager owner;
    public final Billing purchaseInteractor;
    /**
     * Passed through to BannerAdListener; BannerLoader fills it with the Boolean its own invoke
     * receives.
     */
    public final boolean enabled;
    public final String pendingId;



    public BannerLoadAction(BannerView bannerView,
                            String placement,
                            BaseActivity activity,
                            PlaywireAdsManager owner,
                            Billing purchaseInteractor,
                            boolean enabled,
                            String pendingId) {
        this.bannerView = bannerView;
        this.placement = placement;
        this.activity = activity;
        this.owner = owner;
        this.purchaseInteractor = purchaseInteractor;
        this.enabled = enabled;
        this.pendingId = pendingId;

    }





    @Override public final Object invoke() {
        if (bannerView != null) {
            // A null placement skips the whole banner step, so owner.bannerAd keeps its old value.
            // The width check below is inclusive: 800 dp or exactly 728 dp selects
            // banner-tablet-728x90, while 411 dp keeps placement.
            if (placement != null) {
                // Wide screens get the tablet banner instead of the configured placement.
                String adPlacement = ActivityUtils.screenWidthDp(activity) >= 728 ? "banner-tablet-728x90" : placement;
                BannerAdListener listener = new BannerAdListener(owner, bannerView, purchaseInteractor, enabled);
                jb.a_2 ad = new jb.a_2(activity, adPlacement, listener, new ContextScopes());
                ib.b_2.b_3 prepared = ib.b_2.b_3.Prepared;
                HashMap notPreparedError = MapsKt.hashMapOf(new Pair<>("error", "ad not prepared to be loaded"));
                // An ad not in the Prepared state gets only the error report, but it is still
                // stored on the owner below.
                if (ad.m != prepared) {
                    db.p_2.b("adLoadError", true, ad.o, notPreparedError);
                } else {
                    // ad.i is cleared first, and a null value is recorded as an empty map under
                    // load targeting further down.
                    ad.i = null;
                    Context context = ad.getContext();
                    // A null result from ad.j is reported here and then marks the ad Failed just
                    // below, so the failure shows up both in the report and in the state.
                    if ((ad.l = ad.j(context)) == null) {
                        db.p_2.b("adLoadError", true, ad.o,
                                MapsKt.hashMapOf(new Pair<>("error", "ad internal representation not prepared")));
                    }
                    View adView = ad.l;
                    if (adView == null) {
                        ad.m = ib.b_2.b_3.Failed;
                    } else {
                        ad.addView(adView);
                        // -2 is WRAP_CONTENT for both dimensions and gravity 1 is
                        // Gravity.CENTER_HORIZONTAL, so the inner view keeps its own size and is
                        // centered, with weight 1.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        params.gravity = 1;
                        params.weight = 1.0F;
                        adView.setLayoutParams(params);
                        Map<String, Object> analytics = ad.o;
                        // The map in ad.o may be null; in that case no targeting entry is written.
                        if (analytics != null) {
                            Map<String, String> targeting = ad.i;
                            analytics.put("load targeting", targeting == null ? EmptyMap.INSTANCE : targeting);
                        }
                        // Only an ad whose view was attached and sized reaches Loading and ad.f();
                        // Failed and un-Prepared ads stop earlier.
                        ad.m = ib.b_2.b_3.Loading;
                        ad.f();
                    }
                }
                // Set whenever a banner was built, including Failed and not-Prepared ads, so
                // owner.bannerAd refers to the latest attempt.
                owner.bannerAd = ad;
            }
        }
        // Runs even when bannerView or placement is null, so a pending placement load does not
        // depend on the banner step.
        if (pendingId != null) {
            owner.loadPlacement(activity, pendingId);
        }
        return Unit.INSTANCE;
    }
}
