/*
 * Dice view whose text size follows JalnerexTextSizePreference: attaching subscribes to the
 * preference's textSize and applies each value, and detaching clears the subscription so the next
 * attach starts a fresh one.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.vanniktech.ui.DiceView
import disposable.CompositeDisposable
import observables.ValueObservable
import reactive.observe
import reactive.plusAssign
import jalnerex.JalnerexTextSizePreference

internal class JalnerexDiceView(context: Context, attrs: AttributeSet?) : DiceView(context, attrs) {

  private val disposables = CompositeDisposable()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (isInEditMode) {
      return
    }

    disposables += ValueObservable((context.getSystemService("JalnerexTextSizePreference") as JalnerexTextSizePreference).textSize).observe {
      // Values are set in pixels, unlike the text size views, which use dp.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    disposables.clear()
  }
}
