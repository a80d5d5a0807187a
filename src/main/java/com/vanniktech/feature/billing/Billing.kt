/*
 * A purchase source exposed as RxJava Singles: a price lookup, a purchased check, and a purchase
 * flow that ends in one of three states.
 */
package com.vanniktech.feature.billing

import io.reactivex.Single

interface Billing {
  fun fetchPrices(): Single<PurchasePrice>

  fun isPurchased(): Single<Boolean>

  fun fetchPurchaseState(showDialog: Boolean): Single<PurchaseState>

  data class PurchasePrice(
      val price: String,
      val premiumPrice: String?
  )

  enum class PurchaseState {
    PURCHASED,
    BILLING_NOT_SUPPORTED,
    USER_CANCELED,
  }
}
