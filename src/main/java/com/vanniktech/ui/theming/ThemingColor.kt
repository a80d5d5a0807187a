package com.vanniktech.ui.theming

import com.vanniktech.ui.Color

/** A colour for the day and one for the night. */
data class ThemingColor(val day: Color, val night: Color) {
  constructor(day: Int, night: Int) : this(Color(day), Color(night))

  fun color(night: Boolean) = if (night) this.night else day
  fun resolve(night: Boolean) = color(night).argb
  fun withAlpha(factor: Float) = ThemingColor(day.withAlpha(factor), night.withAlpha(factor))

  companion object {
    fun of(color: Color) = ThemingColor(color, color)
  }
}
