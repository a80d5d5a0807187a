/*
 * Serves two roles, picked by the kind code. Kind 0 is a predicate that tells whether a purchase's
 * sku matches the cache's sku or description. Any other kind logs and starts the purchase flow for
 * an inventory item, mapping each purchase result together with that item. BillingSupportCheck
 * builds it with kind 1, so that chain uses the purchase-starting role.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingCache;

import app.ads.ResultMapper;
import app.ui.AppContextKt;
import functions.Function1;
import intrinsics.Intrinsics;
import rxsingle.SingleCreate;
import rxsingle.SingleMap;
import store.Inventory;
import store.PurchasableInventory;
import store.Purchase;

import java.util.LinkedHashSet;

public final class PurchaseInitiator implements Function1 {
  public final int kind;
  public final BillingCache billingCache;

  public PurchaseInitiator(BillingCache billingCache, int kind) {
    this.kind = kind;
    this.billingCache = billingCache;
  }

  @Override
  public final Object invoke(final Object obj) {

    int classId = this.kind;
    final BillingCache this$0 = this.billingCache;
    switch (classId) {
      case 0:
        {
          Purchase purchase = (Purchase) obj;
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          Intrinsics.checkNotNullParameter(purchase, "it");
          String[] skus = {this$0.sku, this$0.description};
          // Only the SKUs that are set take part in the match
          LinkedHashSet set = new LinkedHashSet<>();
          for (int i = 0; i < 2; i++) {
            String sku = skus[i];
            if (sku != null) {
              set.add(sku);
            }
          }
          // Example: sku "a" with description null gives the set {a}, so a purchase with sku "a"
          // matches and one with sku null does not.
          return set.contains(purchase.sku());
        }
      default:
        {
          Inventory inventory = (PurchasableInventory) obj;

          Intrinsics.checkNotNullParameter(this$0, "this$0");
          Intrinsics.checkNotNullParameter(inventory, "inventory");
          AppContextKt.getDependencies(this$0.application).getLogger().log("InAppPurchase",
              "Initiating purchase of "
                  + inventory.sku());
          // The inventory is handed to ResultMapper, so the mapping step has the item alongside
          // each purchase result.
          SingleCreate purchaseSource = this$0.billing.purchase(inventory);
          return new SingleMap<>(
              purchaseSource, new RxLambdaAdapter(2, new ResultMapper(inventory, 2)));
        }
    }
  }
}
