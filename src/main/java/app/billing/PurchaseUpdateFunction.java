/*
 * Handles the remove-ads purchased flag. It always writes true under the given preference key.
 * When ads are not yet removed, it fetches prices and passes them to UpSaleDialogFunction, which
 * shows an offer. The price subscription is added to the caller's CompositeDisposable, so
 * disposing that container drops it.
 */
package app.billing;

import android.content.SharedPreferences;

import app.ui2.BaseActivity;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.TextJoiner;
import com.vanniktech.feature.billing.TextJoinerKt;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateFunction implements Function1<Boolean, Unit> {
    public final SharedPreferences key;
    public final String p0;
    public final BaseActivity p1;
    public final CompositeDisposable p2;
    public final Billing p3;
    /**
     * True makes the dialog offer the premium pack; false makes it offer plain ad removal.
     */
    public final boolean showSale;
    public final PremiumPack saleConfig;
    /**
     * Passed on unchanged to UpSaleDialogFunction and from there to the offer action.
     */
    public final Function0 p4;

    public PurchaseUpdateFunction(SharedPreferences key, String derived5, BaseActivity p1, CompositeDisposable p2, Billing p3, boolean p4, PremiumPack p5, Function0 p6) {
        this.key = key;
        this.p0 = derived5;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.showSale = p4;
        this.saleConfig = p5;
        this.p4 = p6;
    }

    @Override
    public final Unit invoke(Boolean object) {
        boolean showUpsaleDialog = showSale;
        PremiumPack premiumPack = saleConfig;
SharedPreferences sharedPreferences = key;
        String key = p0;
        BaseActivity $this$maybeUpSaleDialog = p1;
        CompositeDisposable $compositeDisposable = p2;
        Billing $interactor = p3;
        Function0 $onPurchased = p4;
        Boolean removeAdsPurchased = object;
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter($this$maybeUpSaleDialog, "$this_maybeUpSaleDialog");
        Intrinsics.checkNotNullParameter($compositeDisposable, "$compositeDisposable");
        Intrinsics.checkNotNullParameter($interactor, "$interactor");
        Intrinsics.checkNotNullParameter($onPurchased, "$onPurchased");
        // The flag is written on every call, before the purchased value is looked at, so it is set
        // even when no dialog follows. apply saves it asynchronously.
        sharedPreferences.edit().putBoolean(key, true).apply();
        // Unboxing throws if the argument is null. A true value stops here with no price fetch and
        // no dialog.
        if (!removeAdsPurchased) {
            TextJoiner textJoiner = TextJoinerKt.getTextJoiner($this$maybeUpSaleDialog);
            Single<Billing.PurchasePrice> source = $interactor.fetchPrices();
            UpSaleDialogFunction dialog = new UpSaleDialogFunction($this$maybeUpSaleDialog, showUpsaleDialog, premiumPack, textJoiner, $compositeDisposable, $interactor, $onPurchased);
        // Prices load on the io scheduler and the dialog shows on the main thread. The
        // subscription joins compositeDisposable so it is released with the caller.
        Disposable subscribe = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dialog::invoke);
        $compositeDisposable.add(subscribe);
        }
        return Unit.INSTANCE;
}
}
