/*
 * Finishes a completed purchase. Given a pair of inventory item and purchase details, it logs the
 * purchase and then consumes or acknowledges it through the billing service. It returns a Single
 * that maps the service result through a callback and runs a completion side effect on success.
 * Consuming needs both the consume flag and a ConsumableInventory, so consume=true with a
 * non-consumable item still acknowledges, and consume=false always acknowledges.
 */
package app.billing;

import android.app.Application;

import com.applovin.exoplayer2.callbacks.AcknowledgeCompletion;
import com.applovin.exoplayer2.callbacks.ConsumeCompletion;
import com.vanniktech.feature.billing.BillingCache;

import app.ui.AppContextKt;
import functions.Function1;
import intrinsics.Intrinsics;
import rxsingle.SingleCreate;
import rxsingle.SingleDoOnSuccess;
import rxsingle.SingleMap;
import store.BillingService;
import store.ConsumableInventory;
import store.PurchasableInventory;
import store.PurchaseDetails;
import tuples.Pair;

public final class PurchaseHandler implements Function1 {
  public final BillingCache billingCache;
  public final boolean consume;

  public PurchaseHandler(BillingCache billingCache, boolean consume) {
    this.billingCache = billingCache;
    this.consume = consume;
  }

  @Override
  public final Object invoke(final Object obj) {

    Pair purchase = (Pair) obj;

    BillingCache this$0 = this.billingCache;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(purchase, "<destruct>");
    PurchasableInventory inventory = (PurchasableInventory) purchase.first;
    Object value = purchase.second;
    // The details half of the pair must be non-null, and this check throws before any logging or
    // billing call happens.
    Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
    PurchaseDetails details = (PurchaseDetails) value;
    Application application = this$0.application;
    AppContextKt.getDependencies(application).getLogger().log("InAppPurchase",
        "Purchased "
            + this$0.sku);
    boolean consume = this.consume;
    BillingService billingClient = this$0.billing;
    // The token is read only for the log messages; the service calls receive the whole details
    // object.
    String token = details.token;
    SingleDoOnSuccess result;
    // Consumable products are consumed when asked to, everything else is acknowledged
    if (consume && (inventory instanceof ConsumableInventory)) {
      AppContextKt.getDependencies(application)
          .getLogger()
          .log("InAppPurchase", "Consuming " + token);
      SingleCreate observable = billingClient.consume(details);
      SingleMap intermediate =
          new SingleMap<>(
              observable,
              new FunctionAdapter(
                  4, new ConsumptionCallback(0, this$0, details)));
      // The completion callback runs only after the consume result has been mapped; an error from
      // consume skips both the mapping and the callback.
      result =
          new SingleDoOnSuccess<>(intermediate, new ConsumeCompletion(7, this$0, details));
    } else {
      AppContextKt.getDependencies(application).getLogger()
          .log("InAppPurchase", "Acknowledging " + token);
      SingleCreate observable = billingClient.acknowledge(details);
      SingleMap intermediate =
          new SingleMap<>(
              observable,
              new RxLambdaAdapter(3, new DispatchCallback(0, this$0, details)));
      // Same shape as the consume branch: an acknowledge error skips both the mapping step and the
      // completion callback.
      result =
          new SingleDoOnSuccess<>(intermediate, new AcknowledgeCompletion(13, this$0, details));
    }

    return result;
  }
}
