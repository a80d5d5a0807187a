/*
 * Takes fetched prices and shows a yes/no offer dialog on the stored activity. The
 * showUpsaleDialog flag chooses between the premium pack's title, body and feature prices and a
 * plain remove-ads title with a one-time price line. Choosing yes gives the disposables, billing,
 * activity, flag and purchase callback to UpsaleOfferAction.
 */
package app.billing;

import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.PriceFormatterKt;
import com.vanniktech.feature.billing.TextJoiner;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.jalnerex.R;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpSaleDialogFunction implements Function1 {
    /**
     * Values are stored as p0 to p6 and read back in invoke; the boolean p1 chooses premium or
     * remove-ads text.
     */
    public UpSaleDialogFunction(BaseActivity p0, boolean p1, PremiumPack p2, TextJoiner p3, CompositeDisposable p4, Billing p5, Function0 p6) {
        this.p0 = p0;
this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public final Object invoke(Object object) {
        boolean showUpsaleDialog = p1;
Billing.PurchasePrice prices = (Billing.PurchasePrice) object;
        BaseActivity $this$maybeUpSaleDialog = p0;
        PremiumPack premiumPack = p2;
        TextJoiner $concatenator = p3;
        CompositeDisposable $compositeDisposable = p4;
        Billing $interactor = p5;
        Function0 $onPurchased = p6;
        Intrinsics.checkNotNullParameter($this$maybeUpSaleDialog, "$this_maybeUpSaleDialog");
        Intrinsics.checkNotNullParameter($concatenator, "$concatenator");
        Intrinsics.checkNotNullParameter($compositeDisposable, "$compositeDisposable");
        Intrinsics.checkNotNullParameter($interactor, "$interactor");
        Intrinsics.checkNotNullParameter($onPurchased, "$onPurchased");
        // The title comes from the pack's title resource in premium mode, and from the fixed
        // remove-ads string otherwise.
        String title = $this$maybeUpSaleDialog.getString(showUpsaleDialog ? premiumPack.getTitleRes() : R.string.ads_remove);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // In premium mode the body is the premium text followed by the formatted prices of the
        // pack's features, joined by double newlines. Otherwise it is the remove-ads text plus a
        // line joining the one-time-payment label and the single price with dashes. Both texts
        // insert the app name into their string resource.
        String body = showUpsaleDialog ? $concatenator.joinWithDoubleNewLines(new String[]{$this$maybeUpSaleDialog.getString(R.string.get_premium_dialog_body, ContextUtils.INSTANCE.getAppName($this$maybeUpSaleDialog)), PriceFormatterKt.formatPrices(premiumPack.getFeatures(), $this$maybeUpSaleDialog, prices)}) : $concatenator.joinWithDoubleNewLines($this$maybeUpSaleDialog.getString(R.string.remove_ads_dialog_body, ContextUtils.INSTANCE.getAppName($this$maybeUpSaleDialog)), $concatenator.joinWithDashes($this$maybeUpSaleDialog.getString(R.string.one_time_payment), prices.getPrice()));
        String string = $this$maybeUpSaleDialog.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = $this$maybeUpSaleDialog.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // "Yes" runs UpsaleOfferAction. "No" only returns Unit, so declining does nothing more.
        ActivityUtils.INSTANCE.showMessageDialog($this$maybeUpSaleDialog, title, body, string, string2, new UpsaleOfferAction($compositeDisposable, $interactor, $this$maybeUpSaleDialog, showUpsaleDialog, $onPurchased), () -> Unit.INSTANCE);
        return Unit.INSTANCE;
}

    public final
    BaseActivity p0;
    public final
    boolean p1;
    public final
    PremiumPack p2;
    public final
    TextJoiner p3;
    public final
    CompositeDisposable p4;
    public final
    Billing p5;
    public final
    Function0 p6;
}
