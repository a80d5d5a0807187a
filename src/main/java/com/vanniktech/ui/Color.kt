/*
 * Wraps an ARGB int as a parcelable value whose channel getters shift and mask it; isLight
 * compares relative luminance against half. withAlpha scales the existing alpha, so alpha 0x80
 * with factor 0.5 becomes 0x40. tinted mutates the drawable before tinting, so other users of the
 * same drawable state keep their colour.
 */
package com.vanniktech.ui

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import kotlinx.parcelize.Parcelize

/** An ARGB colour. */
@Parcelize
data class Color(val argb: Int) : Parcelable {
  val colorInt get() = argb
  /**
   * ushr avoids sign extension: an arithmetic shift of 0xFF000000 by 24 would give -1, not 255.
   */
  val alpha get() = argb ushr 24
  val red get() = argb shr 16 and 0xFF
  val green get() = argb shr 8 and 0xFF
  val blue get() = argb and 0xFF
  val isLight get() = ColorUtils.calculateLuminance(argb) > 0.5

  fun withAlpha(factor: Float) = Color(ColorUtils.setAlphaComponent(argb, (alpha * factor).toInt()))

  companion object {
    val BLACK = Color(0xFF000000.toInt())
    val WHITE = Color(0xFFFFFFFF.toInt())
    val GRAYED = Color(0xFF9E9E9E.toInt())
    val ICON_TINT = Color(0xFF757575.toInt())

    fun fromArgb(alpha: Int, red: Int, green: Int, blue: Int) = Color(android.graphics.Color.argb(alpha, red, green, blue))
  }
}

fun Drawable.tinted(color: Color): Drawable = DrawableCompat.wrap(mutate()).also { DrawableCompat.setTint(it, color.argb) }
