package com.vanniktech.feature.billing

import billing.RxBilling
import com.vanniktech.feature.billing.Billing.PurchaseState
import io.reactivex.Single
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Test only: the billing stand-in answering paid, for tests run with @Config(shadows = [PaidRxBilling::class], instrumentedPackages = ["billing"]). */
@Implements(RxBilling::class)
class PaidRxBilling {
  @Implementation fun isPurchased(sku: String): Single<Boolean> = Single.just(true)
}

/** Test only: the billing stand-in unpaid until a purchase, which ends PURCHASED; [purchases] lists the skus bought. */
@Implements(RxBilling::class)
class BuyingRxBilling {
  @Implementation fun queryPurchaseState(sku: String, showDialog: Boolean): Single<PurchaseState> = Single.just(PurchaseState.PURCHASED).doOnSuccess { purchases += sku }

  companion object {
    val purchases = mutableListOf<String>()
  }
}
