/*
 * Holds three callbacks over one BillingCache, chosen by selector. Selector 0 records a purchase's
 * state in preferences, 1 logs a failed price lookup and answers with a Price of null fields, and
 * any other value tests whether a product matches the cache's sku. BillingStatusMapper reads back
 * the entries that branch 0 writes when it has to answer from the cache.
 */
package app.billing;

import android.app.Application;

import app.inapp.Product;
import app.inapp.ProductPrice;
import app.inapp.Purchase;
import app.ui.AppContextKt;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingCache;
import settings.SharedPreferencesStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStateCallback implements Function1 {
    public final int selector;
    public final BillingCache billing;

    public PurchaseStateCallback(BillingCache billing, int selector) {
        this.selector = selector;
        this.billing = billing;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        BillingCache billing = this.billing;
        switch (selector) {
            case 0:
                {
                    Purchase purchase = (Purchase) o;
                    Intrinsics.checkNotNullParameter(billing, "this$0");
                    Application app = billing.app;
                    // The timestamp is refreshed on every purchase reported, so the cache's age is
                    // measured from the latest write; it is stored in epoch milliseconds to match
                    // BillingStatusMapper's fromEpochMilliseconds read.
                    long now = AppContextKt.getDependencies(app).getClock().now().toEpochMilliseconds();
                    SharedPreferencesStore preferences = billing.preferences;
                    preferences.putLong(now, "last-updated");
                    String productId = purchase.getProductId();
                    // The state is keyed by product id, so BillingStatusMapper finds it only when
                    // the product id equals its sku or its description.
                    preferences.putInt(purchase.getState(), productId);
                    AppContextKt.getDependencies(app).getLogger().info("InAppPurchase", purchase.getProductId() + " with state " + purchase.getState() + " on " + purchase.getPurchaseTime());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(billing, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    // String.valueOf turns a null message into the text null, so the log line is
                    // still built.
                    String valueOf = String.valueOf(error.getMessage());
                    AppContextKt.getDependencies(billing.app).getLogger()
                            .error("InAppPurchase", "Error getting price for \"" + billing.sku + "\" -> " + valueOf, error);
                    // Both price fields are null here; that Price is passed to ae.l_2.d, and the
                    // result is returned in place of the failed lookup.
                    return ae.l_2.d(new Billing.Price(null, null));
                }
            default:
                {
                    Product product = (ProductPrice) o;
                    Intrinsics.checkNotNullParameter(billing, "this$0");
                    Intrinsics.checkNotNullParameter(product, "it");
                    // areEqual compares the product id and the sku with equals and treats two
                    // nulls as equal.
                    return Intrinsics.areEqual(product.getProductId(), billing.sku);
                }
        }
    }
}
