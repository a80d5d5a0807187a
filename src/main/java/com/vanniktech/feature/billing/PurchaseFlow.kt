package com.vanniktech.feature.billing

import app.ui2.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * This only checks isPurchased. onRetry gets the answer unless the activity is finishing.
 */
fun Billing.startPurchase(activity: BaseActivity, onRetry: (Boolean) -> Unit): CompositeDisposable {
  val disposables = CompositeDisposable()

  disposables += isPurchased()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onSuccess = { isPurchased ->
        if (!activity.isFinishing) {
          onRetry(isPurchased)
        }
      })

  return disposables
}
