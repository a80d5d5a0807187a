/*
 * Holds two callbacks on one BillingCache, chosen by selector. Selector 0 logs the purchased
 * result for the cache's sku, and any other value tests a purchase's state.
 */
package app.billing;

import app.inapp.Purchase;
import app.ui.AppContextKt;
import com.vanniktech.feature.billing.BillingCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCheckCallback implements Function1 {
    public final int selector;
    public final BillingCache billing;

    public PurchaseCheckCallback(BillingCache billing, int selector) {
        this.selector = selector;
        this.billing = billing;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        BillingCache billing = this.billing;
        switch (selector) {
            case 0:
                // The Boolean is only logged, after the quoted sku; the branch returns Unit.
                Boolean purchased = (Boolean) o;
                Intrinsics.checkNotNullParameter(billing, "this$0");
                StringBuilder log = new StringBuilder("Has \"");
                log.append(billing.sku);
                log.append("\" purchased -> ");
                log.append(purchased);
                AppContextKt.getDependencies(billing.app).getLogger().info("InAppPurchase", log.toString());
                return Unit.INSTANCE;
            default:
                Purchase purchase = (Purchase) o;
                Intrinsics.checkNotNullParameter(billing, "this$0");
                Intrinsics.checkNotNullParameter(purchase, "it");
                // Returns true only for states 0 and 7, the same pair that BillingStatusMapper
                // accepts from its cached states.
                int purchaseState = purchase.getState();
                return purchaseState == 0 || purchaseState == 7;
        }
    }
}
