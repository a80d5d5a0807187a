/*
 * Themed text view that also tints its compound drawables with the theme's primary colour.
 */
package com.vanniktech.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.ui2.ThemedTextViews
import com.vanniktech.ui.theming.ThemeColors
import androidx.core.widget.TextViewCompat as TextViewTints

class PrimaryTintedCompoundTextView(context: Context, set: AttributeSet?) : PrimaryTextView(context, set) {
  override fun applyTheme(theme: ThemeColors) {
    // Repeats the base styling instead of calling super; the drawable tint is applied after it.
    ThemedTextViews.applyTheme(this, theme)

    TextViewTints.setCompoundDrawableTintList(this, ColorStateList.valueOf(theme.primaryColorValue()))
  }
}
