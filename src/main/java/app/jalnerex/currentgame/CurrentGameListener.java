/*
 * Reacts to an activity event in one of three ways, chosen by index; the argument o is ignored in
 * every branch. Index 0 subscribes the banner to the billing purchase state. Index 1 runs an ad
 * with a fixed ValueSupplier. Any other index launches FinishCurrentGameLambda in the activity's
 * scope. LeaderboardSupplier passes this listener with index 2 as the callback of its "finish
 * game" action, which connects the game-finishing path to the coroutine launch.
 */
package app.jalnerex.currentgame;

import ae.Observable;

import ah.TextSetter;

import app.ads.AdsManager;
import app.ads.ResultMapper;
import app.ads.ValueSupplier;

import b9.ContextScopes;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.jalnerex.currentgame.FinishCurrentGameLambda;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;

import de.CompositeDisposable;

import kf.Function1;

import rc.ColorComponentBinding;

import xe.Unit;

// Dispatches to one of several activity callbacks, selected by index.
public final class CurrentGameListener implements Function1 {
    public final int index;
    public final JalnerexCurrentGameActivity activity;

    public CurrentGameListener(JalnerexCurrentGameActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    ColorComponentBinding binding = activity.binding;
                    BannerView bannerView = (BannerView) binding.bannerView;
                    Billing billing = (Billing) activity.billing$delegate.getValue();
                    // A banner with no children gets no subscription. The purchase state is
                    // observed only when the banner already holds at least one child view.
                    if (bannerView.getChildCount() > 0) {
                        CompositeDisposable compositeDisposable = bannerView.getCompositeDisposable();
                        Observable observable = billing.observePurchaseState();
                        ce.b_2 scheduler = ce.a_2.a();
                        // The subscription goes into the banner's own CompositeDisposable, not the
                        // activity's, so it is cleared with the banner's subscriptions.
                        // ResultMapper with index 0 receives the emitted states for this banner.
                        TextSetter.plusAssign(compositeDisposable,
                                TextSetter.subscribe(new oe.j_2<>(observable, scheduler), new ResultMapper(bannerView, 0)));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((AdsManager) activity.adsManager$delegate.getValue()).runWithAd(new ValueSupplier(0));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Launches FinishCurrentGameLambda with the activity's scope, a null second
                    // argument and the int 3. The lambda is created with a null second argument of
                    // its own.
                    vf.e_2.c(ContextScopes.getScope(activity), null, new FinishCurrentGameLambda(activity, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
