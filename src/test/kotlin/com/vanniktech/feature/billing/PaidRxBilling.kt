package com.vanniktech.feature.billing

import billing.RxBilling
import io.reactivex.Single
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Test only: the billing stand-in answering paid, for tests run with @Config(shadows = [PaidRxBilling::class], instrumentedPackages = ["billing"]). */
@Implements(RxBilling::class)
class PaidRxBilling {
  @Implementation fun isPurchased(sku: String): Single<Boolean> = Single.just(true)
}
