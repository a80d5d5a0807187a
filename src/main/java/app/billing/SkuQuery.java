/*
 * Like ProductQuery, but for several ids. Each call hands the query a list built from the cache's
 * sku and description and returns the resulting MaybeSource. Both values go to toList without a
 * null check, unlike the matching in PurchaseInitiator.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingCache;

import collections.ArrayExtensions;
import functions.Function1;
import intrinsics.Intrinsics;
import rxcore.MaybeSource;

import java.util.concurrent.Callable;

public final class SkuQuery implements Callable {
  public final Function1 query;
  public final BillingCache billingCache;

  public SkuQuery(Function1 query, BillingCache billingCache) {
    this.query = query;
    this.billingCache = billingCache;
  }

  @Override
  public final Object call() {
    Function1 query = this.query;
    Intrinsics.checkNotNullParameter(query, "$query");
    BillingCache this$0 = this.billingCache;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    String[] items = {this$0.sku, this$0.description};
    return (MaybeSource) query.invoke(ArrayExtensions.toList(items));
  }
}
