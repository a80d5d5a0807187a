/*
 * When run, starts the premium purchase flow for the activity. It creates a premium billing
 * instance bound to the shared CompositeDisposable and subscribes through
 * BillingFlows.subscribePurchased. It passes a ThunkAction built from onPurchased and a
 * DispatchAction with selector 0 built from onNotPurchased as the two callbacks. DispatchAction 0
 * invokes onNotPurchased and keeps the Disposable it returns in the same container.
 */
package app.billing;

import app.ads.ThunkAction;
import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.billing.BillingFlows;
import disposables.CompositeDisposable;
import extensions.RxExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.BaseActivity;

public final class ShowDialogAction implements Function0 {
    public final CompositeDisposable compositeDisposable;
    public final BaseActivity dialogHost;
    public final Function0 onPurchased;
    public final Function0 onNotPurchased;

    public ShowDialogAction(BaseActivity baseActivity, CompositeDisposable compositeDisposable, Function0 function0, Function0 function02) {
        this.compositeDisposable = compositeDisposable;
        this.dialogHost = baseActivity;
        this.onPurchased = function0;
        this.onNotPurchased = function02;
    }

    @Override
    public final Object invoke() {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        BaseActivity baseActivity = this.dialogHost;
        Intrinsics.checkNotNullParameter(baseActivity, "$this_showDialog");
        Function0 function0 = this.onPurchased;
        Intrinsics.checkNotNullParameter(function0, "$onPurchased");
        Function0 function02 = this.onNotPurchased;
        Intrinsics.checkNotNullParameter(function02, "$onNotPurchased");
        // The flow's subscription joins compositeDisposable, as does any Disposable from the
        // onNotPurchased path, so one dispose of the container clears them together.
        RxExtensions.addTo(compositeDisposable, BillingFlows.subscribePurchased(BillingFactory.createPremium(baseActivity, compositeDisposable), baseActivity, new ThunkAction(compositeDisposable, function0), new DispatchAction(0, compositeDisposable, function02)));
        return Unit.INSTANCE;
    }
}
