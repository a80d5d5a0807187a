// Stand-in for the Play Billing client's service interface, because the real Play Billing library
// can't be had here. billing.RxBilling implements it.
package billingapi

import com.vanniktech.feature.billing.Billing.PurchasePrice
import com.vanniktech.feature.billing.Billing.PurchaseState
import io.reactivex.Completable
import io.reactivex.Single

interface BillingService {
  fun initialize(): Completable

  fun queryPrice(sku: String): Single<PurchasePrice>

  fun isPurchased(sku: String): Single<Boolean>

  fun queryPurchaseState(sku: String, showDialog: Boolean): Single<PurchaseState>
}
