package com.vanniktech.ui.theming

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.preference.PreferenceManager
import app.settings.ColorPreferenceDelegate
import app.settings.EnumPreferenceDelegate
import app.ui2.BaseActivity
import com.vanniktech.ui.Color
import com.vanniktech.ui.findActivity
import palette.PaletteColor
import settings.SharedPreferencesStore
import toolbar.ToolbarColor

private const val KEY_TOOLBAR_COLOR = "toolbar-color"

private fun Context.themeStore() = SharedPreferencesStore(PreferenceManager.getDefaultSharedPreferences(applicationContext))

/** The chosen toolbar colour, COLOR_SECONDARY when none was chosen. */
fun Context.toolbarColor(): ToolbarColor {
  val toolbarColor by EnumPreferenceDelegate(themeStore(), KEY_TOOLBAR_COLOR, ToolbarColor.entries, ToolbarColor.COLOR_SECONDARY)
  return toolbarColor
}

fun Context.saveToolbarColor(value: ToolbarColor) {
  var toolbarColor by EnumPreferenceDelegate(themeStore(), KEY_TOOLBAR_COLOR, ToolbarColor.entries, ToolbarColor.COLOR_SECONDARY)
  toolbarColor = value
}

/** The chosen accent colour, null for the default (0 resets it). */
fun Context.customColor(): Color? {
  val color by ColorPreferenceDelegate(themeStore())
  return color
}

fun Context.saveCustomColor(argb: Int) {
  var color by ColorPreferenceDelegate(themeStore())
  color = Color(argb).takeIf { argb != 0 }
}

fun Context.isNightMode() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The theme from the stored accent and toolbar colours; TEAL is the default accent. */
fun Context.appThemeColors(night: Boolean = isNightMode()): ThemeColors {
  val primary = customColor() ?: PaletteColor.TEAL.argb
  return ThemeColors(primary, night, primary, toolbarColor())
}

/** The theme of the hosting BaseActivity, or the stored one in other hosts; null in edit mode. */
fun View.getAppTheme(): ThemeColors? = if (isInEditMode) null else (context.findActivity() as? BaseActivity)?.themeColors ?: context.appThemeColors()
