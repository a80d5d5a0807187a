/*
 * Billing backed by a store BillingService. Each query first initializes the service, turns an
 * initialize error into false, and then asks about the sku. isPurchased writes each answer to the
 * cache's preferences and falls back to the stored value on error. fetchPurchaseState returns
 * BILLING_NOT_SUPPORTED without querying when the connection fails.
 */
package com.vanniktech.feature.billing

import android.app.Application
import billing.RxBilling
import billingapi.BillingService
import com.vanniktech.feature.billing.Billing.PurchasePrice
import com.vanniktech.feature.billing.Billing.PurchaseState
import io.reactivex.Single

class StoreBilling(
    private val application: Application,
    rxBilling: RxBilling,
    private val sku: String,
    private val currentSku: String?
) : Billing {
  private val billing: BillingService = rxBilling

  /**
   * Built on first use, so the preferences file is opened only when a query runs.
   */
  private val cache: BillingCache by lazy {
    BillingCache(application, billing, sku, currentSku)
  }

  override fun fetchPrices(): Single<PurchasePrice> {
    val c = cache
    val queryPrice = { cache: BillingCache -> billing.queryPrice(cache.sku) }

    return billing.initialize()
        .toSingleDefault(true)
        .onErrorReturn { false }
        .flatMap { queryPrice(c) }
  }

  override fun isPurchased(): Single<Boolean> {
    val c = cache
    val queryPurchased = { cache: BillingCache -> billing.isPurchased(cache.sku) }

    return billing.initialize()
        .toSingleDefault(true)
        .onErrorReturn { false }
        .flatMap { queryPurchased(c) }
        .doOnSuccess { c.store.putBoolean(c.sku, it) }
        // Falls back to the stored purchase when billing can't be queried.
        .onErrorReturn { c.store.getBoolean(c.sku, false) }
  }

  override fun fetchPurchaseState(showDialog: Boolean): Single<PurchaseState> {
    val c = cache
    val queryPurchaseState = { cache: BillingCache, dialog: Boolean -> billing.queryPurchaseState(cache.sku, dialog) }

    return billing.initialize()
        .toSingleDefault(true)
        .onErrorReturn { false }
        .flatMap { connected ->
          if (connected) {
            // showDialog is passed through; true lets the service show its purchase dialog.
            queryPurchaseState(c, showDialog)
          } else {
            // For example, an initialize error becomes false, which yields this state with no
            // query made.
            Single.just(PurchaseState.BILLING_NOT_SUPPORTED)
          }
        }
  }
}
