/*
 * Colours a preference row's title and summary from the theme, and maps the night-mode and
 * toolbar-colour enums to their label strings. Each mapping is an exhaustive when with no else
 * branch, so adding an enum constant fails compilation until that constant gets a string.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.vanniktech.jalnerex.R
import nightmode.NightModeBehavior
import toolbar.ToolbarColor
import com.vanniktech.ui.theming.ThemeColors

/**
 * Texts and colours the preferences share.
 */
internal object TextSetter {
  /**
   * The safe casts skip any view that is missing or is not a TextView, so rows without a summary
   * still work.
   */
  fun applyTheme(theme: ThemeColors, holder: PreferenceViewHolder) {
    (holder.findViewById(android.R.id.title) as? TextView)?.setTextColor(theme.textColor())
    (holder.findViewById(android.R.id.summary) as? TextView)?.setTextColor(theme.secondaryTextColor())
  }

  /**
   * Resolves the string resource chosen by the when below into text, using the given context.
   */
  fun nightModeBehaviorText(nightModeBehavior: NightModeBehavior, context: Context): String = context.getString(
    when (nightModeBehavior) {
      NightModeBehavior.FOLLOW_SYSTEM -> R.string.preferences_night_mode_follow_system
      NightModeBehavior.NO -> R.string.preferences_night_mode_no
      NightModeBehavior.YES -> R.string.preferences_night_mode_yes
    },
  )

  /**
   * Works like nightModeBehaviorText, with one string for each of the four toolbar colours.
   */
  fun toolbarColorText(toolbarColor: ToolbarColor, context: Context): String = context.getString(
    when (toolbarColor) {
      ToolbarColor.COLOR_SECONDARY -> R.string.preferences_toolbar_color_secondary
      ToolbarColor.BACKGROUND -> R.string.preferences_toolbar_color_background
      ToolbarColor.BOTTOM_NAVIGATION -> R.string.preferences_toolbar_color_bottom_navigation
      ToolbarColor.TOOLBAR -> R.string.preferences_toolbar_color_toolbar
    },
  )
}
