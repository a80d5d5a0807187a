package com.vanniktech.feature.billing

import app.ui2.BaseActivity
import com.vanniktech.feature.billing.Billing.PurchaseState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Runs the billing's purchase flow. onRetry gets whether it ended PURCHASED unless the activity is finishing.
 */
fun Billing.startPurchase(activity: BaseActivity, onRetry: (Boolean) -> Unit): CompositeDisposable =
  purchase(this, activity) { onRetry(it == PurchaseState.PURCHASED) }

/**
 * Runs the billing's purchase flow. onResult gets the resulting state unless the activity is finishing.
 */
fun purchase(billing: Billing, activity: BaseActivity, onResult: (PurchaseState) -> Unit): CompositeDisposable {
  val disposables = CompositeDisposable()

  disposables += billing.fetchPurchaseState(true)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onSuccess = { purchaseState ->
        if (!activity.isFinishing) {
          onResult(purchaseState)
        }
      })

  return disposables
}
