package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import app.ui.getDependencies
import colors.RoundedColor
import com.vanniktech.ui.Color
import com.vanniktech.jalnerex.R

class ColorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VanniktechPreference(context, attrs) {
  /**
   * The allowed values are the RoundedColor entries, in their declared order.
   */
  var colors = RoundedColor.entries.map { Color(it.colorInt) }

  init {
    supportsColors = true
    setTitle(context.getString(R.string.color))
    key = "color"
    color = context.getDependencies().preferences().color()?.let { Color.of(it.colorInt) }
    // Values that are not a PreferenceColor are accepted unchecked.
    onPreferenceChangeListener = OnPreferenceChangeListener { _, newValue ->
      val preferenceColor = newValue as? PreferenceColor ?: return@OnPreferenceChangeListener true

      // Default maps to 0, and any other subtype throws.
      val color = when (preferenceColor) {
        is PreferenceColor.Default -> 0
        is PreferenceColor.Solid -> preferenceColor.color
        else -> error("${preferenceColor::class.java.simpleName} not supported")
      }

      // The change is accepted only if the resulting int is one of the allowed colors.
      color in colors.map { colorValue -> colorValue.colorInt }
    }
  }
}
