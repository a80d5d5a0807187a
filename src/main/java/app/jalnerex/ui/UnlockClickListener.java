/*
 * Starts the purchase flow for the unlimited statistics pack when the unlock view is clicked. The
 * same ActionCallback kind 0, which rebinds the statistics with the third argument set to true,
 * goes both to PurchaseCallbackFunction kind 1 and to a DeferredAction kind 0 that can show an
 * unlock-ad dialog. The Disposable returned by BillingFlows.purchase is passed to the shared
 * composite disposable.
 */
package app.jalnerex.ui;

import android.view.View;

import com.vanniktech.feature.billing.BillingFlows;
import app.ads.AdsManager;
import app.ads.PurchaseCallbackFunction;
import app.databinding.PlayerStatisticsBinding;
import app.ui2.BaseActivity;
import app.util.TextSetter;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockClickListener implements View.OnClickListener {

    public final de.b_2 compositeDisposable;
    public final BaseActivity activity;
    public final PlayerStatisticsBinding binding;
    public final JalnerexPlayerStatistic playerStatistic;
    /**
     * May be null; DeferredAction then returns without showing the unlock-ad dialog.
     */
    public final AdsManager purchaseSource;

    public UnlockClickListener(de.b_2 compositeDisposable, BaseActivity baseActivity,
                               PlayerStatisticsBinding binding, JalnerexPlayerStatistic playerStatistic,
                               AdsManager adsManager) {
        this.compositeDisposable = compositeDisposable;
        this.activity = baseActivity;
        this.binding = binding;
        this.playerStatistic = playerStatistic;
        this.purchaseSource = adsManager;
    }

    @Override
    public final void onClick(View view) {
        de.b_2 compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        PlayerStatisticsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        JalnerexPlayerStatistic playerStatistic = this.playerStatistic;
        Intrinsics.checkNotNullParameter(playerStatistic, "$playerStatistic");
        // A new dispatcher is created on every click, so it always carries the binding and
        // statistic captured when this listener was built.
        ActionCallback dispatcher = new ActionCallback(0, binding, playerStatistic);
        // Each click starts a separate purchase flow and adds its Disposable; the premium pack is
        // passed next to the unlimited statistics pack.
        TextSetter.plusAssign(compositeDisposable, BillingFlows.purchase(activity, true, ActionTextFormatter.unlimitedStatisticsPack, ActionTextFormatter.premiumPack, new PurchaseCallbackFunction(1, dispatcher), new DeferredAction(this.purchaseSource, activity, dispatcher), 32));
    }

}
