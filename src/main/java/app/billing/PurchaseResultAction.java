/*
 * Reacts to a fetched purchase state. Only PURCHASED shows a success toast and runs onPurchased;
 * any other state, null included, does nothing.
 */
package app.billing;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.ui.ContextUtilsKt;
import com.vanniktech.jalnerex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.BaseActivity;

public final class PurchaseResultAction implements Function1 {
    public final BaseActivity dialogHost;
    /**
     * Picks the toast text: true uses the premium success message, and false the ads-removal one.
     */
    public final boolean offerPremium;
    public final Function0 onPurchased;

    public PurchaseResultAction(BaseActivity baseActivity, boolean z, Function0 function0) {
        this.dialogHost = baseActivity;
        this.offerPremium = z;
        this.onPurchased = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Billing.PurchaseState it = (Billing.PurchaseState) obj;
        BaseActivity baseActivity = this.dialogHost;
        Intrinsics.checkNotNullParameter(baseActivity, "$this_maybeUpSaleDialog");
        Function0 function0 = this.onPurchased;
        Intrinsics.checkNotNullParameter(function0, "$onPurchased");
        // Compared by identity, so a null state simply skips the branch.
        if (it == Billing.PurchaseState.PURCHASED) {
            ContextUtilsKt.showToast(baseActivity, this.offerPremium ? R.string.premium_success : R.string.ads_removal_success);
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
