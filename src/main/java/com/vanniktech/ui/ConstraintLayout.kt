/*
 * A ConstraintLayout owning a CompositeDisposable, which is cleared on detach so the container
 * stays reusable.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import io.reactivex.disposables.CompositeDisposable

open class ConstraintLayout(context: Context, attrs: AttributeSet?) :
  androidx.constraintlayout.widget.ConstraintLayout(context, attrs) {
  val compositeDisposable = CompositeDisposable()

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    compositeDisposable.clear()
  }
}
