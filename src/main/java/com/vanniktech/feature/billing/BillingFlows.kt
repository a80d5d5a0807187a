/*
 * Gates work behind a purchase. purchase makes a billing for the feature and, with the prompt on,
 * runs onPurchased if bought, or otherwise shows the upsell dialog once prices arrive.
 * purchaseIfNecessary asks isPurchased on the main thread and gathers all follow-up work into the
 * one CompositeDisposable it returns. subscribePurchased maps a dialog-free purchase-state fetch
 * to the purchased or unsubscribed callback and drops the result once the activity is finishing.
 */
package com.vanniktech.feature.billing

import app.ui2.BaseActivity
import app.billing.PremiumFeature
import app.billing.PremiumPack
import app.billing.UpSaleDialogFunction
import com.vanniktech.feature.billing.Billing.PurchaseState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

fun BaseActivity.purchase(
    showPremiumPrompt: Boolean,
    premiumPack: PremiumPack?,
    premiumFeature: PremiumFeature,
    onPurchased: () -> Disposable,
    onNotPurchased: () -> Unit = {}
): Disposable {
  return if (showPremiumPrompt) {
    val disposables = CompositeDisposable()
    // The billing's store connection is added to disposables, so disposing the returned composite
    // ends it along with the dialog subscription and any purchased work.
    val billing = create(premiumFeature.sku, "premium", disposables)

    disposables += billing.purchaseIfNecessary(true, onPurchased) {
      // Not purchased: the premium prompt for the pack, whose Yes starts the purchase.
      disposables += billing.fetchPrices()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { prices -> UpSaleDialogFunction(this, premiumPack != null, premiumPack, getTextJoiner(), disposables, billing) { disposables += onPurchased() }.invoke(prices) }
      // Runs as soon as the price fetch is subscribed, not after the dialog is answered.
      onNotPurchased()
    }

    disposables
  } else {
    // Without the prompt no billing is created, and onPurchased's own disposable is returned.
    onPurchased()
  }
}

/**
 * Without the prompt, onHasPurchased runs at once. Otherwise isPurchased decides between
 * onHasPurchased and onNotPurchased.
 */
fun Billing.purchaseIfNecessary(
    showPremiumPrompt: Boolean,
    onHasPurchased: () -> Disposable,
    onNotPurchased: () -> Unit = {}
): Disposable {
  if (!showPremiumPrompt) {
    return onHasPurchased()
  }

  val disposables = CompositeDisposable()

  disposables += isPurchased()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onSuccess = { isPurchased ->
        if (isPurchased) {
          // The purchased work joins the same composite, so disposing the returned handle stops
          // it too.
          disposables += onHasPurchased()
        } else {
          onNotPurchased()
        }
      })

  return disposables
}

fun subscribePurchased(
    billing: Billing,
    activity: BaseActivity,
    purchased: () -> Unit,
    unsubscribed: () -> Unit
): Disposable =
    billing.fetchPurchaseState(false).observeOn(AndroidSchedulers.mainThread()).subscribe({ purchaseState ->
      if (!activity.isFinishing) {
        when (purchaseState) {
          PurchaseState.PURCHASED -> purchased()
          else -> unsubscribed()
        }
      }
    }) {
      // A failed fetch is also reported as unsubscribed, unless the activity is finishing.
      if (!activity.isFinishing) {
        unsubscribed()
      }
    }
