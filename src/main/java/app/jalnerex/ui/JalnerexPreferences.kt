/*
 * Declares the game's persisted settings on top of the shared theme preferences, implemented by
 * JalnerexPreferencesDto.
 */
package app.jalnerex.ui

import app.settings.TextSize
import app.ui.ThemePreferences
import app.jalnerex.currentgame.CurrentJalnerexGame

internal interface JalnerexPreferences : ThemePreferences {
  var playAgainTrigger: gg.g_2?
  var currentJalnerexGame: CurrentJalnerexGame?
  var variant: JalnerexGameVariant
  var autoChange: Boolean
  var textSize: TextSize
  var shouldPayForFilteringInvocations: Int
}
