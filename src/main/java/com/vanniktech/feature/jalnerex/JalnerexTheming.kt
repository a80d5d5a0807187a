/*
 * Gives the feature's colors. The primary, dark and secondary colors stay the same in both modes,
 * while the background, text and card colors depend on isNight.
 */
package com.vanniktech.feature.jalnerex

import android.graphics.Color
import com.vanniktech.feature.Theming
import com.vanniktech.feature.withAlpha

public data class JalnerexTheming(
  private val isNight: Boolean
) : Theming {

  override val colorPrimary: Int get() = 0xff009688.toInt()
  override val colorPrimaryDark: Int get() = 0xff00695c.toInt()
  override val colorSecondary: Int get() = 0xff009688.toInt()

  /**
   * In night mode the text is white on 0xff363636. In day mode that same value is the text color
   * and the background is white.
   */
  val colorBackgroundSecondary: Int get() = if (isNight) 0xff242424.toInt() else 0xffe6e6e6.toInt()
  override val colorBackground: Int get() = if (isNight) 0xff363636.toInt() else Color.WHITE
  override val colorText: Int get() = if (isNight) Color.WHITE else 0xff363636.toInt()

  val colorOnSecondary: Int get() = Color.WHITE
  override val colorOnBackground: Int get() = if (isNight) Color.WHITE else Color.BLACK

  val colorCard: Int get() = if (isNight) 0xff202020.toInt() else 0xffFAFAFA.toInt()
  /**
   * The divider and dimmed text colors come from colorText, so they follow night mode on their
   * own.
   */
  val colorDivider: Int get() = colorText.withAlpha(0.8f)
  val colorTextDimmed: Int get() = colorText.withAlpha(0.75f)
}
