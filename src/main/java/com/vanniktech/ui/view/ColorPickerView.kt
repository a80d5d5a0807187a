/*
 * Edits an RGB colour with a preview strip above red, green and blue ColorComponentViews.
 * applyTheme must run first: it stores the alpha setting, forces full alpha when alpha is disabled
 * and binds each slider to its channel. A slider change replaces that channel's byte in
 * selectedColor, after which update repaints the preview and the other sliders. selectedColor and
 * the alpha flag survive recreation through the saved state.
 */
package com.vanniktech.ui.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import colorcomponent.ColorChangeEvent
import colorcomponent.ColorComponentDelegate
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.theming.ThemeColors
import app.colorpicker.ColorPickerConfig
import app.ui2.ColorStateLists

/** A preview above one slider per colour channel. */
class ColorPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  interface ColorPickerListener : ColorComponentDelegate

  private val preview = View(context)
  private val red = ColorComponentView(context, null)
  private val green = ColorComponentView(context, null)
  private val blue = ColorComponentView(context, null)
  private var alphaEnabled = false

  /** The colour picked, as ARGB. */
  var selectedColor: Int = 0
    private set

  private val listener = object : ColorPickerListener {
    override fun onColorChanged(event: ColorChangeEvent) {
      val shift = when (event.view) {
        red -> 16
        green -> 8
        else -> 0
      }
      // Clears the channel's byte, then ors in the new progress: with 0xFF112233, green set to
      // 0x80 gives 0xFF118033.
      selectedColor = selectedColor and (0xFF shl shift).inv() or (event.progress shl shift)
      update(event.view)
    }

    override fun onSeekBarChanged() = Unit
  }

  init {
    orientation = VERTICAL
    addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.ui_color_component_seekbar_height)))
    listOf(red, green, blue).forEach { addView(it) }
  }

  fun applyTheme(themeColors: ThemeColors, config: ColorPickerConfig, argb: Int) {
    alphaEnabled = config.alphaEnabled
    // Without alpha the top byte is forced to 0xFF so the preview is opaque; 0x00123456 becomes
    // 0xFF123456.
    selectedColor = if (alphaEnabled) argb else argb or 0xFF000000.toInt()
    red.bind(context.getString(R.string.color_red), android.graphics.Color.red(selectedColor), themeColors, listener)
    green.bind(context.getString(R.string.color_green), android.graphics.Color.green(selectedColor), themeColors, listener)
    blue.bind(context.getString(R.string.color_blue), android.graphics.Color.blue(selectedColor), themeColors, listener)
    update(null)
  }

  /** Redraws the preview and every slider but the one being edited. */
  private fun update(source: ColorComponentView?) {
    preview.setBackgroundColor(selectedColor)
    val thumb = ColorStateLists.of(selectedColor)
    // The slider that raised the change is skipped, so it is not updated from within its own
    // callback.
    mapOf(red to 16, green to 8, blue to 0).filterKeys { it != source }.forEach { (view, shift) ->
      val rest = selectedColor and (0xFF shl shift).inv()
      // Passes the colour with this channel at 0 and at 255, plus the channel's current value: for
      // red in 0xFF118033 these are 0xFF008033 and 0xFFFF8033.
      view.updateColors(rest, rest or (0xFF shl shift), thumb, selectedColor shr shift and 0xFF)
    }
  }

  override fun onSaveInstanceState(): Parcelable = ColorPickerViewState(super.onSaveInstanceState(), selectedColor, alphaEnabled)

  override fun onRestoreInstanceState(state: Parcelable?) {
    val saved = state as? ColorPickerViewState
    // Hands the parent its own part when the state is ours, and otherwise passes the state through
    // untouched.
    super.onRestoreInstanceState(saved?.superState ?: state)
    if (saved != null) {
      selectedColor = saved.color
      alphaEnabled = saved.alphaEnabled
      update(null)
    }
  }
}
