/*
 * Fake Billing for debug builds: each sku counts as purchased unless the shared in-memory map
 * holds another state for it, and prices are random.
 */
package com.vanniktech.feature.billing

import com.vanniktech.feature.billing.Billing.PurchasePrice
import com.vanniktech.feature.billing.Billing.PurchaseState
import io.reactivex.Single
import kotlin.random.Random

/** Mocking billing class. */
class PurchasedBilling(
    private val sku: String,
    private val currentSku: String?
) : Billing {
  private val purchaseState = PurchaseState.PURCHASED

  override fun fetchPrices(): Single<PurchasePrice> {
    // amount is 1 to 3; for example, 2 gives 2,00 € and 6,00 € as the two prices.
    val amount = Random.nextInt(3) + 1

    return Single.just(PurchasePrice(amount.toString() + ",00 €", (amount * 3).toString() + ",00 €"))
  }

  override fun isPurchased(): Single<Boolean> {
    val purchases = PurchaseProvider.purchases

    val isPurchased = purchases.getOrElse(sku) { purchaseState } == PurchaseState.PURCHASED
        // Also treat this sku as purchased when currentSku has been purchased.
        || currentSku != null && purchases[currentSku] == PurchaseState.PURCHASED

    return Single.just(isPurchased)
  }

  override fun fetchPurchaseState(showDialog: Boolean): Single<PurchaseState> {
    val purchases = PurchaseProvider.purchases

    // getOrPut records PURCHASED on the first fetch, so later isPurchased calls read the stored
    // entry.
    return Single.just(purchases.getOrPut(sku) { purchaseState })
  }
}

/** The purchases of the fake billing, in memory only. */
object PurchaseProvider {
  /**
   * Shared by every PurchasedBilling in the process and lost when the process ends.
   */
  val purchases = mutableMapOf<String, PurchaseState>()
}
