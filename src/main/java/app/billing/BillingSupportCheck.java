/*
 * Maps the billing-supported flag to a Single of the purchase outcome. When billing is supported,
 * it builds a reactive chain in this order: the query supplies a Maybe of the product for the
 * cache's sku, and that result is mapped and flattened. An empty result becomes an
 * IllegalStateException, and the found inventory starts a purchase. PurchaseHandler then consumes
 * or acknowledges the purchase. Any error along the way is resumed through the final adapter.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingCache;
import com.vanniktech.feature.billing.BillingResult;

import app.ads.ForwardingListener;
import app.ads.MultiFunction1;
import app.ads.SwitchingAdapter;
import app.ads3.CallbackAdapter;
import functions.Function1;
import intrinsics.Intrinsics;
import rxcore.Single;
import rxmaybe.MaybeDefer;
import rxmaybe.MaybeFlatten;
import rxmaybe.MaybeMap;
import rxmixed.MaybeSwitchIfEmptySingle;
import rxsingle.SingleError;
import rxsingle.SingleFlatMap;
import rxsingle.SingleOnErrorResume;

public final class BillingSupportCheck implements Function1 {
  public final BillingCache billingCache;
  public final Function1 query;
  public final boolean consume;

  public BillingSupportCheck(BillingCache billingCache, MultiFunction1 query, boolean consume) {
    this.billingCache = billingCache;
    this.query = query;
    this.consume = consume;
  }

  @Override
  public final Object invoke(final Object obj) {

    Boolean isBillingSupported = (Boolean) obj;
    BillingCache this$0 = this.billingCache;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Function1 query = this.query;
    Intrinsics.checkNotNullParameter(query, "$query");
    Intrinsics.checkNotNullParameter(isBillingSupported, "isBillingSupported");
    Single result;
    if (isBillingSupported) {
      // MaybeDefer holds off calling the query until subscription, so building this chain does no
      // billing work.
      MaybeDefer productSource = new MaybeDefer<>(new ProductQuery(query, this$0));
      MaybeMap mapped =
          new MaybeMap<>(
              productSource,
              new FunctionAdapter(3, new PurchaseStateCallback(this$0, 2)));
      MaybeFlatten flattened = new MaybeFlatten<>(mapped);
      SingleError fallback =
          Single.error(
              new IllegalStateException("Could not find an inventory for " + this$0.sku));
      // An empty Maybe, meaning no inventory for the sku, switches to the error Single, so the
      // purchase steps below run only for a found item.
      MaybeSwitchIfEmptySingle onErrorSource = new MaybeSwitchIfEmptySingle<>(flattened, fallback);
      SingleFlatMap flatMapped =
          new SingleFlatMap<>(
              onErrorSource,
              new SwitchingAdapter(8, new PurchaseInitiator(this$0, 1)));
      SingleFlatMap handled =
          new SingleFlatMap<>(
              flatMapped, new ForwardingListener(5, new PurchaseHandler(this$0, this.consume)));
      result =
          new SingleOnErrorResume<>(handled, new CallbackAdapter(2, new MultiFunction1(this$0, 3)));
    } else {
      // Unsupported billing skips the query entirely and emits BILLING_NOT_SUPPORTED as a success
      // value rather than as an error.
      result = Single.just(BillingResult.Error.BILLING_NOT_SUPPORTED);
    }

    return result;
  }
}
