/*
 * View that inflates the date range layout into itself as a vertical LinearLayout. It looks up
 * four child views and keeps them in a binding. If any of these views is absent, construction
 * fails with an exception naming that view's resource.
 */
package com.vanniktech.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import bindings.DateRangeBinding
import com.vanniktech.ui.configuration.AnyConfigurationVerticalView

class DateRangeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val binding: DateRangeBinding

  init {
    // Passing this as the root attaches the inflated children directly to this layout, so the
    // findViewById calls below search them.
    LayoutInflater.from(context).inflate(R.layout.now_rxui_date_range, this)

    binding = DateRangeBinding(
      root = this,
      start = findViewById<AnyConfigurationVerticalView>(R.id.date_range_start) ?: throw missingView(R.id.date_range_start),
      to = findViewById<PrimaryTextView>(R.id.date_range_to) ?: throw missingView(R.id.date_range_to),
      endValue = findViewById<IconView>(R.id.date_range_value_end) ?: throw missingView(R.id.date_range_value_end),
      startValue = findViewById<AnyConfigurationVerticalView>(R.id.date_range_value_start) ?: throw missingView(R.id.date_range_value_start),
    )

    orientation = VERTICAL
  }

  /**
   * The message uses the full resource name, in the form package:id/entry, rather than the raw
   * integer.
   */
  private fun missingView(id: Int) = NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
