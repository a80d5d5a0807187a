/*
 * Turns a Boolean callback into a banner load. Each invoke builds a BannerLoadAction from the
 * stored fields plus the Boolean argument and hands it to owner.runWhenReady. The disposable that
 * comes back is added to compositeDisposable, where it is held with the caller's other
 * subscriptions.
 */
package app.ads;

import app.ui2.BaseActivity;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.Billing;

import disposables.CompositeDisposable;

import helpers.TextSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerLoader implements Function1 {
    public final CompositeDisposable compositeDisposable;
    public final PlaywireAdsManager owner;
    public final BaseActivity activity;
    public final BannerView bannerView;
    public final String placement;
    public final Billing purchaseInteractor;
    public final boolean enabled;
    public final String pendingId;



    public BannerLoader(CompositeDisposable compositeDisposable,
                        PlaywireAdsManager owner, BaseActivity activity,
                        BannerView bannerView,
                        String placement,
                        Billing purchaseInteractor,
                        String pendingId) {
        this.compositeDisposable = compositeDisposable;
        this.owner = owner;
        this.activity = activity;
        this.bannerView = bannerView;
        this.placement = placement;
        this.purchaseInteractor = purchaseInteractor;

        // enabled is always false, because no constructor argument sets it. Every BannerLoadAction
        // built here gets the value passed to invoke instead.
        this.enabled = false;
        this.pendingId = pendingId;

    }







    /**
     * p0 must be a Boolean; a null value fails with NullPointerException when it is unboxed for
     * the BannerLoadAction constructor. Each call passes a separate new action to runWhenReady, so
     * two calls hand over two actions.
     */
    @Override public final Object invoke(Object p0) {
        Boolean enabled = (Boolean) p0;
        TextSetter.plusAssign(compositeDisposable,
                owner.runWhenReady(activity, new BannerLoadAction(bannerView,
                        placement,
                        activity,
                        owner,
                        purchaseInteractor,
                        enabled,
                        pendingId)));
        return Unit.INSTANCE;
    }
}
