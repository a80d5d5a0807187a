package com.vanniktech.feature.preferences

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.preference.PreferenceViewHolder
import com.vanniktech.ui.Color
import com.vanniktech.ui.theming.customColor
import com.vanniktech.jalnerex.R
import palette.PaletteColor

class ColorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VanniktechPreference(context, attrs) {
  /**
   * The allowed values are the PaletteColor entries, in their declared order.
   */
  var colors = PaletteColor.entries.map { it.argb }

  init {
    widgetLayoutResource = R.layout.preference_widget_color
    setTitle(context.getString(R.string.color))
    key = "color"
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
    onPreferenceClickListener = OnPreferenceClickListener {
      context.startActivity(Intent(context, ColorPreferencePickerActivity::class.java).putParcelableArrayListExtra(ColorPreferencePickerActivity.ARG_COLORS, ArrayList(colors)))
      true
    }
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    // The chosen colour, or the default one.
    (holder.findViewById(R.id.colorView) as ColorView).setColor(context.customColor() ?: PaletteColor.TEAL.argb)
  }

  /**
   * A colour as a preference value: the default one, or a solid ARGB colour.
   */
  sealed class PreferenceColor {
    object Default : PreferenceColor()

    data class Solid(val color: Int) : PreferenceColor()
  }

  companion object {
    /**
     * The overlay of the chosen colour; only the default overlay exists, so it is returned.
     */
    @StyleRes fun selectedOverlayStyle500(activity: Activity, @StyleRes default: Int) = default
  }
}
