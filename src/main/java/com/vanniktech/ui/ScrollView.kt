/*
 * ScrollView whose height can be capped, either from its first styleable attribute or from code.
 * onMeasure enforces the cap by replacing the parent's height spec. The view also draws under its
 * padding and clears its subscriptions on detach.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.jalnerex.R
import io.reactivex.disposables.CompositeDisposable

open class ScrollView(context: Context, set: AttributeSet?) : android.widget.ScrollView(context, set) {
  val compositeDisposable = CompositeDisposable()

  /**
   * Height cap in pixels, where null means no cap. Setting it does not request a layout; it takes
   * effect at the next measure.
   */
  var maxHeight: Int? = null

  init {
    clipToPadding = false

    if (set != null) {
      val attributes = context.obtainStyledAttributes(set, R.styleable.ScrollView)

      try {
        // Set only when the first attribute of ScrollView is present, so the -1 fallback is
        // never stored.
        if (attributes.hasValue(0)) {
          maxHeight = attributes.getDimensionPixelSize(0, -1)
        }
      } finally {
        // Recycling in finally returns the TypedArray even if reading the attribute throws.
        attributes.recycle()
      }
    }
  }

  final override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    compositeDisposable.clear()
  }

  final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val maxHeight = maxHeight

    // The parent's spec is discarded completely. With maxHeight 300 and a parent spec of EXACTLY
    // 800, the view measures at most 300. With a parent spec of EXACTLY 200, it may still grow to
    // 300.
    val newHeight = if (maxHeight != null) {
      MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
    } else {
      heightMeasureSpec
    }

    super.onMeasure(widthMeasureSpec, newHeight)
  }
}
