// Stand-in for the Play Billing client (RxBilling), because the real Play Billing service can't be
// had here. It answers unpaid: nothing is purchased and every purchase ends USER_CANCELED. Prices
// come from the small product list below. Only a test sets a paid answer, through a Robolectric shadow.
package billing

import android.content.Context
import app.billing.client.BillingException
import app.billing.client.BillingLogger
import app.inapp.ProductDetails
import billingapi.BillingService
import com.vanniktech.feature.billing.Billing.PurchasePrice
import com.vanniktech.feature.billing.Billing.PurchaseState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class RxBilling(
    val context: Context,
    val logger: BillingLogger
) : BillingService {
  private val products = listOf(
      ProductDetails("premium", "Premium", "4,99 €"),
      ProductDetails("remove_ads_in_app", "Remove ads", "1,99 €"),
      ProductDetails("unlimited_colors", "Unlimited colors", "0,99 €"),
      ProductDetails("unlimited_stats", "Unlimited statistics", "1,49 €"),
      ProductDetails("unlimited_filtering", "Unlimited filtering", "0,99 €"),
      ProductDetails("support_me_in_app_breakfast", "Breakfast", "2,99 €"),
      ProductDetails("support_me_in_app_dinner", "Dinner", "9,99 €"),
      ProductDetails("support_me_in_app_eating_out", "Eating out", "24,99 €"),
  ).associateBy { it.productId }

  override fun initialize(): Completable = Completable.complete()

  override fun queryPrice(sku: String): Single<PurchasePrice> =
      products[sku]?.let { Single.just(PurchasePrice(it.price, null)) } ?: Single.error(BillingException(4, "Item unavailable"))

  override fun isPurchased(sku: String): Single<Boolean> = Single.just(false)

  override fun queryPurchaseState(sku: String, showDialog: Boolean): Single<PurchaseState> = Single.just(PurchaseState.USER_CANCELED)

  fun queryProducts(vararg skus: String): Observable<ProductDetails> = Observable.fromIterable(skus.mapNotNull { products[it] })

  fun destroy() = Unit
}
