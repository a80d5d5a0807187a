/*
 * Builds light and dark color pairs (ThemingColor) from a primary color, a night flag and a
 * toolbar color choice, and resolves them to the color for the current mode. Most pairs are stored
 * as properties at construction, in declaration order; the methods pick a pair and call
 * resolve(night) or color(night). The toolbar and bottom navigation pairs are chosen by the
 * ordinal of toolbarColor. Equality and hashing use only the constructor values plus accentColor
 * and highContrast.
 */
package com.vanniktech.ui.theming

import com.vanniktech.ui.Color
import app.ui2.ColorRange
import palette.PaletteColor
import toolbar.ToolbarColor

class ThemeColors(val primaryValue: Color, val night: Boolean, val primaryColor: Color?, val toolbarColor: ToolbarColor) {
  val accentColor: Color? = primaryColor
  val highContrast = false
  /**
   * Construction requires a non-null primaryColor, since the !! here throws otherwise.
   */
  val primary = ThemingColor(primaryColor!!, primaryColor)
  /**
   * secondary must be declared before toolbar, because resolveToolbarTheme can return it while
   * toolbar is being initialized.
   */
  val secondary = ThemingColor(primaryColor!!, primaryColor)
  val surfaceMuted = surfaceTheme().withAlpha(0.6f)
  /**
   * Unless the toolbar is the dark secondary one, each mode's toolbar color is passed through
   * resolveSurface, so it gets the surface color that matches that color's lightness.
   */
  val toolbar = when {
    hasDarkSecondaryToolbar() -> ThemingColor(Color.BLACK, Color.BLACK)
    else -> ThemingColor(resolveSurface(resolveToolbarTheme().color(false)), resolveSurface(resolveToolbarTheme().color(true)))
  }

  val toolbarMuted = toolbar.withAlpha(0.6f)
  val bottomNavigation = when (toolbarColor.ordinal) {
    // Alpha is kept and each channel is scaled, so a red of 200 becomes 150, clamped to
    // ColorRange.RANGE.
    0 -> {
      // Palette colors have a predefined shade, any other color gets darkened.
      val shade = PaletteColor.entries.firstOrNull { it.argb == accentColor }?.shade ?: accentColor!!.let { color ->
        Color.fromArgb(
          color.alpha,
          (color.red * 0.75f).toInt().coerceIn(ColorRange.RANGE),
          (color.green * 0.75f).toInt().coerceIn(ColorRange.RANGE),
          (color.blue * 0.75f).toInt().coerceIn(ColorRange.RANGE),
        )
      }
      ThemingColor(shade, shade)
    }
    // Ordinals 1 to 3 map to the same fixed pairs as in resolveToolbarTheme, and any other ordinal
    // throws.
    1 -> backgroundTheme()
    2 -> bottomNavigationTheme()
    3 -> toolbarTheme()
    else -> throw NoWhenBranchMatchedException()
  }

  init {
    ThemingColor.of(Color.WHITE)
  }

  /**
   * Derived properties are left out because they follow from the compared values.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is ThemeColors -> false
      primaryValue != other.primaryValue -> false
      night != other.night -> false
      primaryColor != other.primaryColor -> false
      accentColor != other.accentColor -> false
      highContrast != other.highContrast -> false
      toolbarColor != other.toolbarColor -> false
      else -> true
    }
  }

  /**
   * Uses the same fields as equals, folded with 31, with null counted as 0.
   */
  override fun hashCode(): Int {
    var result = primaryValue.hashCode()
    result = 31 * result + night.hashCode()
    result = 31 * result + (primaryColor?.hashCode() ?: 0)
    result = 31 * result + (accentColor?.hashCode() ?: 0)
    result = 31 * result + highContrast.hashCode()
    return 31 * result + toolbarColor.hashCode()
  }

  fun surfaceColor() = surfaceTheme().resolve(night)
  fun surfaceMutedColor() = surfaceMuted.resolve(night)
  fun backgroundColor() = backgroundTheme().resolve(night)
  /**
   * Passes true only when there is no dark secondary toolbar and the given color is not light.
   */
  fun resolveSurface(color: Color) = surfaceTheme().color(!hasDarkSecondaryToolbar() && !color.isLight)
  fun bottomNavigationColor() = bottomNavigationTheme().resolve(night)
  fun primaryColorValue() = secondary.resolve(night)
  fun accentColor() = primaryColorValue()
  fun textColor() = surfaceColor()
  fun secondaryTextColor() = surfaceMutedColor()
  /**
   * Resolves the primary color, then halves its alpha through tint.
   */
  fun pressedColor() = tint(primaryColorValue())

  fun bottomNavigationTheme(): ThemingColor = ThemingColor(
    Color(0xFFF0F0F0.toInt()),
    Color(0xFF202020.toInt()),
  )

  fun backgroundTheme(): ThemingColor = ThemingColor(
    Color.WHITE,
    when {
      highContrast -> Color.BLACK
      else -> Color(0xFF363636.toInt())
    },
  )

  fun surfaceTheme(): ThemingColor = ThemingColor(
    Color(0xFF363636.toInt()),
    Color.WHITE,
  )

  fun toolbarTheme(): ThemingColor = ThemingColor(
    Color(0xFFE0E0E0.toInt()),
    when {
      highContrast -> Color(0xFF363636.toInt())
      else -> Color(0xFF121212.toInt())
    },
  )

  /**
   * White is used when secondary is dark in the current mode, except at night with high contrast,
   * where black is used.
   */
  fun onPrimaryTheme(): ThemingColor = when {
    !secondary.color(night).isLight && (!night || !highContrast) -> ThemingColor(Color.WHITE, Color.WHITE)
    else -> ThemingColor(Color.BLACK, Color.BLACK)
  }

  /**
   * Ordinal 0 follows the secondary color, or a fixed gray pair when there is no primaryColor.
   */
  fun resolveToolbarTheme(): ThemingColor = when (toolbarColor.ordinal) {
    0 -> when {
      primaryColor == null -> ThemingColor(Color(0xFF212121.toInt()), Color(0xFFF0F0F0.toInt()))
      else -> secondary
    }
    1 -> backgroundTheme()
    2 -> bottomNavigationTheme()
    3 -> toolbarTheme()
    else -> throw NoWhenBranchMatchedException()
  }

  fun tint(color: Int) = ThemingColor(color, color).withAlpha(0.5f).resolve(night)
  fun colorOnSurface() = ThemingColor(Color(0xFFDCDCDC.toInt()), Color(0xFF555555.toInt())).resolve(night)
  fun primaryOn() = onPrimaryTheme().resolve(night)
  fun rippleColor() = ThemingColor(Color(0x33FFFFFF), Color(0x1F000000)).resolve(night)

  /**
   * All four conditions must hold: secondary toolbar, a palette primary color, night mode and high
   * contrast.
   */
  fun hasDarkSecondaryToolbar(): Boolean = toolbarColor == ToolbarColor.COLOR_SECONDARY && PaletteColor.entries.any { it.argb == primaryColor } && night && highContrast

  /**
   * The window flags report light navigation bars outside night mode, and light status bars when
   * the resolved toolbar color is light.
   */
  override fun toString() = """
      Night: $night
      Backgrounds: ${backgroundTheme().color(night)}, ${bottomNavigationTheme().color(night)}, ${toolbarTheme().color(night)}
      Colors: ${primary.color(night)}, ${secondary.color(night)}
      Colors on: ${(if (primary.color(night).isLight) ThemingColor(Color.BLACK, Color.BLACK) else ThemingColor(Color.WHITE, Color.WHITE)).color(night)}, ${onPrimaryTheme().color(night)}
      Toolbar: ${resolveToolbarTheme().color(night)}, ${toolbar.color(night)}, ${toolbarMuted.color(night)}
      Bottom Navigation: ${ThemingColor(Color(0xFFF0F0F0.toInt()), Color(0xFF1E1E1E.toInt())).color(night)}
      WindowLightNavigationBars: ${hasDarkSecondaryToolbar() || !night}
      WindowLightStatusBars: ${hasDarkSecondaryToolbar() || resolveToolbarTheme().color(night).isLight}
  """.trimIndent()
}
