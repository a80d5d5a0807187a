/*
 * A vertical widget that edits one color channel value through a seek bar and a text field and
 * keeps the two in sync. `bind` stores the delegate, styles the views and sets the starting value,
 * but attaches no listeners. `updateColors` draws the gradient track and the ring thumb, then sets
 * the value with the listeners detached, and only then attaches them. After that, typed text is
 * clamped, moves the seek bar and is reported as a `ColorChangeEvent`, and user drags rewrite the
 * text.
 */
package com.vanniktech.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import colorcomponent.ColorChangeEvent
import colorcomponent.ColorComponentDelegate
import colorcomponent.HexInputFilter
import app.ui2.ColorRange
import app.ui2.ColorStateLists
import com.vanniktech.ui.ViewStyler
import com.vanniktech.ui.theming.ThemeColors
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.databinding.ColorComponentBinding
import com.vanniktech.ui.Color

class ColorComponentView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val binding: ColorComponentBinding
  /**
   * Set by `bind`; the listeners read it, and they are only attached in `updateColors`, so `bind`
   * must run first or the access throws.
   */
  internal lateinit var delegate: ColorComponentDelegate
  val seekBarHeight: Int
  val thumbRadius: Float

  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
      // Empty or non-numeric text gives null and is reported as 0, while numbers outside
      // `ColorRange.RANGE` are clamped to its nearest end.
      val progress = s?.toString()?.toIntOrNull()?.coerceIn(ColorRange.RANGE)

      // This programmatic change reaches `seekBarListener` with `fromUser` false, so the text is
      // not rewritten and no loop starts.
      binding.seekBar.progress = progress ?: 0

      delegate.onColorChanged(ColorChangeEvent(this@ColorComponentView, progress ?: 0))
    }
  }

  private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
      // On a drag, `setText` runs `textWatcher` at once, so `onColorChanged` reaches the delegate
      // before `onSeekBarChanged` does.
      if (fromUser) {
        binding.editText.setText(progress.toString())
        delegate.onSeekBarChanged()
      }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
  }

  init {
    binding = ColorComponentBinding.inflate(LayoutInflater.from(context), this)

    seekBarHeight = resources.getDimensionPixelSize(R.dimen.ui_color_component_seekbar_height)
    // Half the bar height, so a 24 px bar gives a 12 px radius: a round thumb and fully rounded
    // track ends.
    thumbRadius = seekBarHeight / 2f

    orientation = VERTICAL
  }

  fun bind(headerText: String, currentProgress: Int, themeColors: ThemeColors, delegate: ColorPickerView.ColorPickerListener) {
    this.delegate = delegate

    binding.header.text = headerText

    ViewStyler.applyColors(
      binding.header,
      themeColors.primaryColorValue(),
      themeColors.surfaceColor(),
      themeColors.surfaceMutedColor(),
    )

    binding.seekBar.apply {
      val grayedColor = Color.GRAYED
      progressTintList = ColorStateLists.of(grayedColor.argb)
      thumbTintList = ColorStateLists.of(grayedColor.argb)
      // Half-height side padding keeps the thumb inside the view when it sits at either end of the
      // track.
      setPadding(seekBarHeight / 2, 0, seekBarHeight / 2, 0)
      // A transparent progress drawable lets the gradient background set in `updateColors` show as
      // the track.
      progressDrawable = ColorDrawable(0)
      max = ColorRange.RANGE.last
      progress = currentProgress
    }

    binding.editText.apply {
      ViewStyler.applyColors(
        this,
        themeColors.primaryColorValue(),
        themeColors.surfaceColor(),
        themeColors.surfaceMutedColor(),
      )

      setText(currentProgress.toString())
      filters = arrayOf(HexInputFilter)
    }
  }

  fun updateColors(
    startColor: Int,
    endColor: Int,
    thumbColor: ColorStateList,
    progress: Int,
  ) {
    // `apply` returns the seek bar itself, so `previousThumb` is that same seek bar.
    val previousThumb = binding.seekBar.apply {
      thumbTintList = thumbColor
    }

    // A hollow ring the size of the bar height, with a transparent fill and a stroke in
    // `thumbColor`.
    previousThumb.thumb = GradientDrawable().apply {
      shape = GradientDrawable.OVAL
      color = ColorStateLists.of(0)
      cornerRadius = thumbRadius
      setSize(seekBarHeight, seekBarHeight)
      setStroke(resources.getDimensionPixelSize(R.dimen.ui_color_component_seekbar_thumb_stroke_width), thumbColor)
    }

    binding.seekBar.background = GradientDrawable(
      GradientDrawable.Orientation.LEFT_RIGHT,
      intArrayOf(
        startColor,
        endColor,
      ),
    ).apply {
      // Eight values, an x and a y radius for each corner, all set to `thumbRadius`.
      cornerRadii = floatArrayOf(
        thumbRadius,
        thumbRadius,
        thumbRadius,
        thumbRadius,
        thumbRadius,
        thumbRadius,
        thumbRadius,
        thumbRadius,
      )
    }

    // Listeners are detached so the programmatic update is not reported back to the delegate.
    binding.editText.removeTextChangedListener(textWatcher)
    binding.seekBar.setOnSeekBarChangeListener(null)
    binding.editText.setText(progress.toString())
    binding.seekBar.progress = progress
    // Reattaching only after both values are set means later user edits are reported again.
    binding.editText.addTextChangedListener(textWatcher)
    binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
  }
}
