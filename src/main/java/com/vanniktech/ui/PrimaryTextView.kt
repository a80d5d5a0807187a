/*
 * Text view that takes its colours from the app theme once, at construction, and clears its
 * subscriptions when it is detached. Subclasses change the styling by overriding applyTheme.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.theming.getAppTheme
import app.ui2.ThemedTextViews
import com.vanniktech.ui.theming.ThemeColors
import io.reactivex.disposables.CompositeDisposable
import androidx.appcompat.widget.AppCompatTextView

open class PrimaryTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set) {
  /**
   * clear disposes the current subscriptions but keeps the container usable, so a reattached view
   * can add new ones.
   */
  val compositeDisposable = CompositeDisposable()

  init {
    // This runs in the constructor, so an override of applyTheme executes before the subclass's
    // own initialisers. When getAppTheme returns null, no styling is applied.
    getAppTheme()?.let { theme -> applyTheme(theme) }
  }

  final override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    compositeDisposable.clear()
  }

  open fun applyTheme(theme: ThemeColors) {
    ThemedTextViews.applyTheme(this, theme)
  }
}
