/*
 * Holds what StoreBilling needs for one sku: the application, billing service, sku, current sku
 * and a private preferences store named skus.
 */
package com.vanniktech.feature.billing

import android.app.Application
import android.content.Context
import billingapi.BillingService
import settings.SharedPreferencesStore

class BillingCache(
    val application: Application,
    val billing: BillingService,
    val sku: String,
    val currentSku: String?
) {
  val store = SharedPreferencesStore(application.applicationContext.getSharedPreferences("skus", Context.MODE_PRIVATE))
}
