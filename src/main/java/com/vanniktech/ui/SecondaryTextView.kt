/*
 * Text view that applies secondary text styling from the component BillingProvider finds for it;
 * with no component, the base styling stays.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet

import components.BillingProvider
import textview.BaseTextView
import views.TextStyler

class SecondaryTextView(context: Context, attrs: AttributeSet?) : BaseTextView(context, attrs) {
  init {
    BillingProvider.componentFor(this)?.let { component ->
      TextStyler.applySecondary(this, component)
    }
  }
}
