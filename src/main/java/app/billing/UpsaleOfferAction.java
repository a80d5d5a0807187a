/*
 * When run, fetches the current purchase state and, on the Android main thread, passes it to
 * PurchaseResultAction on success or to UpsaleErrorAction on failure. Both are built with the same
 * activity and offerPremium flag. The subscription's Disposable goes into the shared
 * CompositeDisposable, so clearing the container cancels a fetch that is still in flight.
 */
package app.billing;

import com.vanniktech.feature.billing.Billing;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.BaseActivity;

public final class UpsaleOfferAction implements Function0 {
    public final CompositeDisposable compositeDisposable;
    public final Billing interactor;
    public final BaseActivity dialogHost;
    public final boolean offerPremium;
    public final Function0 onPurchased;

    public UpsaleOfferAction(CompositeDisposable compositeDisposable, Billing interactor, BaseActivity dialogHost, boolean offerPremium, Function0 onPurchased) {
        this.compositeDisposable = compositeDisposable;
        this.interactor = interactor;
        this.dialogHost = dialogHost;
        this.offerPremium = offerPremium;
        this.onPurchased = onPurchased;
    }

    @Override
    public final Object invoke() {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        Billing interactor = this.interactor;
        Intrinsics.checkNotNullParameter(interactor, "$interactor");
        BaseActivity baseActivity = this.dialogHost;
        Intrinsics.checkNotNullParameter(baseActivity, "$this_maybeUpSaleDialog");
        Function0 function0 = this.onPurchased;
        Intrinsics.checkNotNullParameter(function0, "$onPurchased");
        Single<Billing.PurchaseState> purchasesStatus = interactor.fetchPurchaseState(false);
        // Observing on the main thread lets the toast and onPurchased run on the UI thread.
        Single<Billing.PurchaseState> observed = purchasesStatus.observeOn(AndroidSchedulers.mainThread());
        boolean offerPremium = this.offerPremium;
        PurchaseResultAction resultAction = new PurchaseResultAction(baseActivity, offerPremium, function0);
        UpsaleErrorAction errorAction = new UpsaleErrorAction(baseActivity, offerPremium);
        // Method references adapt the two Kotlin functions to RxJava consumers. Each handler
        // returns Unit, which is dropped.
        Disposable observer = observed.subscribe(resultAction::invoke, errorAction::invoke);
        compositeDisposable.add(observer);
        return Unit.INSTANCE;
    }
}
