/*
 * Copies the listed settings from another JalnerexPreferences into the receiver, clamping some
 * values as it goes.
 */
package app.jalnerex.ui

import app.settings.TextSize
import kotlinx.datetime.Clock

public fun JalnerexPreferences.apply(
  preferences: JalnerexPreferences,
  clock: Clock,
) {
  showLetters = preferences.showLetters
  valueTick = preferences.valueTick
  background = preferences.background
  variant = preferences.variant
  currentJalnerexGame = preferences.currentJalnerexGame
  textSize = TextSize.parse(preferences.textSize.value.toString())
  multipleYahtzees = preferences.multipleYahtzees
  // A negative count becomes 0, for example -3 gives 0.
  shouldPayForFilteringInvocations =
    preferences.shouldPayForFilteringInvocations.coerceAtLeast(minimumValue = 0)
  // A trigger in the future is pulled back to the clock's current instant, and a null trigger
  // stays null.
  playAgainTrigger = preferences.playAgainTrigger?.coerceAtMost(maximumValue = clock.now())
}
