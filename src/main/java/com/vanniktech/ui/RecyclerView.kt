/*
 * RecyclerView that lets content draw under its padding, colours its overscroll edges with the
 * theme's primary colour, and clears its subscriptions when it is detached.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ColoredEdgeEffectFactory
import io.reactivex.disposables.CompositeDisposable

open class RecyclerView(context: Context, set: AttributeSet?) : androidx.recyclerview.widget.RecyclerView(context, set) {
  val compositeDisposable = CompositeDisposable()

  init {
    // Items scroll into the padding area instead of being clipped at the padding edge.
    clipToPadding = false

    adapter?.itemCount
    getAppTheme()?.let { theme -> edgeEffectFactory = ColoredEdgeEffectFactory(theme.primaryColorValue()) }
  }

  final override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // clear keeps the container reusable after the view is attached again.
    compositeDisposable.clear()
  }
}
