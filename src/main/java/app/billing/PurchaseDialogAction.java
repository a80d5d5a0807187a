/*
 * When run, re-checks the purchase status and delivers the answer on the main thread. Success
 * values go to a MultiActionHandler that calls onPurchased or onNotPurchased. Errors go to an
 * ActionHandler built with the activity, the feature and onNotPurchased. The observer is kept in
 * the shared CompositeDisposable, so disposing the container cancels a check that is still
 * pending.
 */
package app.billing;

import com.vanniktech.feature.billing.Billing;
import core.Single;
import disposables.CompositeDisposable;
import extensions.RxExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import observers.ConsumerSingleObserver;
import operators.SingleObserveOn;
import schedulers.Scheduler;
import schedulers.Schedulers;
import app.ui2.BaseActivity;

public final class PurchaseDialogAction implements Function0 {
    public final CompositeDisposable compositeDisposable;
    public final Billing purchaseInteractor;
    public final Function0 onPurchased;
    public final BaseActivity dialogHost;
    public final Function0 onNotPurchased;
    public final PremiumFeature premiumFeature;

    public PurchaseDialogAction(
            CompositeDisposable compositeDisposable,
            Billing billing,
            Function0 function0,
            BaseActivity baseActivity,
            Function0 function02,
            PremiumFeature premiumFeature
    ) {
        this.compositeDisposable = compositeDisposable;
        this.purchaseInteractor = billing;
        this.onPurchased = function0;
        this.dialogHost = baseActivity;
        this.onNotPurchased = function02;
        this.premiumFeature = premiumFeature;
    }

    @Override
    public final Object invoke() {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        Billing billing = this.purchaseInteractor;
        Intrinsics.checkNotNullParameter(billing, "$purchaseInteractor");
        Function0 function0 = this.onPurchased;
        Intrinsics.checkNotNullParameter(function0, "$onPurchased");
        BaseActivity baseActivity = this.dialogHost;
        Intrinsics.checkNotNullParameter(baseActivity, "$this_showDialog");
        Function0 function02 = this.onNotPurchased;
        Intrinsics.checkNotNullParameter(function02, "$onNotPurchased");
        PremiumFeature feature = this.premiumFeature;
        Intrinsics.checkNotNullParameter(feature, "$premiumFeature");
        Single purchasesStatus = billing.getPurchasesStatus(false);
        Scheduler mainThread = Schedulers.mainThread();
        // Results are moved to the main thread because the status handler can show a toast and
        // runs UI callbacks.
        Single observed = new SingleObserveOn<>(purchasesStatus, mainThread);
        MultiActionHandler statusHandler = new MultiActionHandler(baseActivity, compositeDisposable, function0, function02);
        // Selector 0 makes the adapter's accept pass each success value straight to the status
        // handler.
        RxLambdaAdapter onSuccess = new RxLambdaAdapter(0, statusHandler);
        ActionHandler errorHandler = new ActionHandler(baseActivity, feature, function02, 0);
        // Errors are routed through a ConsumerAdapter with selector 0 to the ActionHandler built
        // just above.
        ConsumerAdapter onError = new ConsumerAdapter(0, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        // The observer subscribes first and is then added as the Disposable itself, so disposing
        // the container ends this subscription.
        observed.subscribe(observer);
        RxExtensions.addTo(compositeDisposable, observer);
        return Unit.INSTANCE;
    }
}
