/*
 * Card whose background follows the theme's bottom navigation color and which owns a disposable
 * container that is emptied when the view leaves the window.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import io.reactivex.disposables.CompositeDisposable

open class CardView(
  context: Context,
  attrs: AttributeSet?,
) : androidx.cardview.widget.CardView(context, attrs) {
  val compositeDisposable = CompositeDisposable()
  init {
    getAppTheme()?.also { theme ->
      setCardBackgroundColor(theme.bottomNavigationColor())
    }
  }

  /**
   * This is final, so subclasses cannot skip the clearing. Clear disposes the held subscriptions
   * but keeps the container usable if the view is attached again.
   */
  final override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    compositeDisposable.clear()
  }
}
