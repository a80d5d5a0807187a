/*
 * Words durations through Android plural resources, picking seconds, minutes, hours or days by the
 * unit index SingleUnitRenderer passes. value goes in twice, once to choose the plural form and
 * once as the format argument.
 */
package com.vanniktech.time.ui

import android.content.Context
import com.vanniktech.jalnerex.R
import com.vanniktech.time.SingleUnitRenderer

class AndroidSingleUnitRenderer(private val context: Context) : SingleUnitRenderer() {
  override fun render(value: Int, unit: Int): String = context.resources.getQuantityString(
    listOf(R.plurals.time_seconds, R.plurals.time_minutes, R.plurals.time_hours, R.plurals.time_days)[unit],
    value,
    value,
  )
}
