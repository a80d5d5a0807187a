/*
 * Radio button that takes its styling from the component BillingProvider finds for it. With that
 * component it tints the button and sets the tint, text and background colors; without one, the
 * base styling stays.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet

import components.BillingProvider
import radiobutton.BaseRadioButton
import views.ColorStateLists

class RadioButton(context: Context, attrs: AttributeSet?) : BaseRadioButton(context, attrs) {
  init {
    BillingProvider.componentFor(this)?.let { component ->
      val tintColor = component.tintColor()
      buttonTintList = ColorStateLists.of(tintColor)

      applyStyles(
        tintColor = tintColor,
        textColor = component.textColor(),
        backgroundColor = component.backgroundColor(),
      )
    }
  }
}
