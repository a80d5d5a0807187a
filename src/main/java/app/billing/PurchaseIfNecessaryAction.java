/*
 * Receives a Boolean saying whether the feature is already available. True runs onPurchased at
 * once. False queries all purchases and, on the main thread, hands the result to a
 * PremiumFeatureDialogAction that shows the unlock dialog. Every captured value is passed on
 * unchanged to that dialog action, which in turn builds ShowDialogAction and PurchaseDialogAction,
 * so one container and one pair of callbacks are shared along the whole flow.
 */
package app.billing;

import com.vanniktech.feature.billing.Billing;
import disposables.CompositeDisposable;
import extensions.RxExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import operators.SingleObserveOn;
import schedulers.Schedulers;
import app.ui2.BaseActivity;
import app.ui2.ProgressDialog;

public final class PurchaseIfNecessaryAction implements Function1 {
    public final Function0 onPurchased;
    public final CompositeDisposable compositeDisposable;
    public final Billing interactor;
    /**
     * Nullable progress dialog, closed by the dialog action once the query returns.
     */
    public final ProgressDialog dialogHostState;
    public final BaseActivity dialogHost;
    /**
     * Nullable pack, forwarded to the dialog action without a check.
     */
    public final PremiumPack premiumResources;
    public final PremiumFeature premiumFeature;
    public final Function0 onNotPurchased;

    public PurchaseIfNecessaryAction(
            PremiumPack premiumResources,
            PremiumFeature premiumFeature,
            Billing interactor,
            BaseActivity dialogHost,
            ProgressDialog dialogHostState,
            CompositeDisposable compositeDisposable,
            Function0 onPurchased,
            Function0 onNotPurchased
    ) {
        this.onPurchased = onPurchased;
        this.compositeDisposable = compositeDisposable;
        this.interactor = interactor;
        this.dialogHostState = dialogHostState;
        this.dialogHost = dialogHost;
        this.premiumResources = premiumResources;
        this.premiumFeature = premiumFeature;
        this.onNotPurchased = onNotPurchased;
    }

    @Override
    public final Object invoke(Object obj) {
        ProgressDialog progressDialog = this.dialogHostState;
        PremiumPack premiumResources = this.premiumResources;
        Function0 onPurchased = this.onPurchased;
        Intrinsics.checkNotNullParameter(onPurchased, "$onPurchased");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        Billing interactor = this.interactor;
        Intrinsics.checkNotNullParameter(interactor, "$interactor");
        BaseActivity baseActivity = this.dialogHost;
        Intrinsics.checkNotNullParameter(baseActivity, "$this_purchaseIfNecessary");
        PremiumFeature premiumFeature = this.premiumFeature;
        Intrinsics.checkNotNullParameter(premiumFeature, "$premiumFeature");
        Function0 onNotPurchased = this.onNotPurchased;
        Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
        // The argument must be a non-null Boolean: null throws NullPointerException on unboxing,
        // and any other type fails the cast.
        if (((Boolean) obj).booleanValue()) {
            // Already available, so no query is made and no dialog is shown.
            onPurchased.invoke();
        } else {
            // The query subscription joins the shared container. Disposing the container before
            // the result arrives means the dialog action never runs.
            RxExtensions.addTo(compositeDisposable, RxExtensions.subscribeSuccess(new SingleObserveOn(interactor.queryAll(), Schedulers.mainThread()), new PremiumFeatureDialogAction(premiumResources, premiumFeature, interactor, baseActivity, progressDialog, compositeDisposable, onPurchased, onNotPurchased)));
        }
        return Unit.INSTANCE;
    }
}
