/*
 * Material button that recolors its background, text, icon and ripple from the app theme at
 * construction, when that theme is available.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.vanniktech.ui.theming.getAppTheme
import com.google.android.material.button.MaterialButton
import com.vanniktech.jalnerex.R
import app.ui2.ColorStateLists

class Button
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?,
) : MaterialButton(context, attrs, R.attr.materialButtonStyle) {
  init {
    // Without an app theme, this block is skipped and the button keeps the default styling from
    // materialButtonStyle.
    getAppTheme()?.apply {
      val primaryColor = primaryColorValue()
      val tintColor = tint(primaryColor)
      val foregroundColor = primaryOn()
      // Disabled text and icon use the foreground color at 60% alpha, so a disabled button fades
      // rather than changing hue.
      val disabledForegroundColor = Color(foregroundColor).withAlpha(0.6f).argb
      val backgroundRippleColor = rippleColor()

      val enabledState = android.R.attr.state_enabled

      // The background list pairs the enabled state with the primary color and uses the theme's
      // tint of that color as the alternative.
      ViewCompat.setBackgroundTintList(
        this@Button,
        ColorStateLists.forState(
          enabledState,
          primaryColor,
          tintColor,
        ),
      )
      // Text and icon share one list, so both follow the enabled state together.
      val foregroundColorStateList = ColorStateLists.forState(
        enabledState,
        foregroundColor,
        disabledForegroundColor,
      )
      this@Button.setTextColor(foregroundColorStateList)
      iconTint = foregroundColorStateList
      rippleColor = ColorStateLists.of(backgroundRippleColor)
    }
  }
}
