/*
 * Deferred source for the product lookup. Each call passes the cache's sku to the query function
 * and returns the resulting MaybeSource. BillingSupportCheck wraps it in MaybeDefer, so the query
 * runs once per subscription.
 */
package app.billing;

import com.vanniktech.feature.billing.BillingCache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.MaybeSource;

import java.util.concurrent.Callable;

public final class ProductQuery implements Callable {
  public final Function1 query;
  public final BillingCache billingCache;

  public ProductQuery(Function1 query, BillingCache billingCache) {
    this.query = query;
    this.billingCache = billingCache;
  }

  @Override
  public final Object call() {
    Function1 query = this.query;
    Intrinsics.checkNotNullParameter(query, "$query");
    BillingCache this$0 = this.billingCache;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    return (MaybeSource) query.invoke(this$0.getSku());
  }
}
