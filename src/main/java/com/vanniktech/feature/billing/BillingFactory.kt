/*
 * Builds a Billing for an activity. Debug builds get the in-memory PurchasedBilling; other builds
 * get a StoreBilling over a new RxBilling whose destroy is tied to the caller's composite. Two
 * wrappers fix the sku pairs for remove-ads and premium.
 */
package com.vanniktech.feature.billing

import android.app.Activity
import app.billing.BillingLoggerAdapter
import app.ui2.BaseActivity
import billing.RxBilling
import com.vanniktech.jalnerex.BuildConfig
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.plusAssign

fun Activity.create(sku: String, currentSku: String?, compositeDisposable: CompositeDisposable): Billing {
  // Debug builds get a fake billing that reports every sku as purchased.
  if (BuildConfig.DEBUG) {
    return PurchasedBilling(sku, currentSku)
  }

  val rxBilling = RxBilling(this, BillingLoggerAdapter(jalnerexDependencies.logger))
  // Disposing the caller's composite destroys rxBilling, so the returned Billing lives only as
  // long as that composite.
  compositeDisposable += Disposables.fromAction { rxBilling.destroy() }

  return StoreBilling(application, rxBilling, sku, currentSku)
}

/**
 * Passes premium as currentSku; PurchasedBilling then treats a premium purchase as also removing
 * ads.
 */
fun BaseActivity.createRemoveAds(compositeDisposable: CompositeDisposable) =
    create("remove_ads_in_app", "premium", compositeDisposable)

fun BaseActivity.createPremium(compositeDisposable: CompositeDisposable) =
    create("premium", null, compositeDisposable)
