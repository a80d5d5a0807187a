/*
 * Decides when to ask for an app rating from two stored values, a trigger count and the last time
 * shown. Each shouldShow call adds a trigger; saveHasShown resets the count and stamps the time.
 */
package com.vanniktech.feature.rating

import com.russhwolf.settings.Settings
import com.vanniktech.time.getDays
import kotlinx.datetime.Clock

class RealAppRating(
  private val settings: Settings,
  private val clock: Clock,
  private val minimumTriggers: Int = 3,
) : AppRating {
  override fun saveHasShown() {
    settings.putInt(KEY_TRIGGERS, 0)
    settings.putLong(KEY_LAST_SHOWN, clock.now().toEpochMilliseconds())
  }

  override fun shouldShow(): Boolean {
    // The incremented count is stored whether or not the result is true.
    val triggers = settings.getInt(KEY_TRIGGERS, 0) + 1
    settings.putInt(KEY_TRIGGERS, triggers)

    // With nothing stored the last-shown time is 0, so the elapsed time covers the whole epoch and
    // passes.
    val enoughTimeIsInbetweenTheRequests =
      (clock.now().toEpochMilliseconds() - settings.getLong(KEY_LAST_SHOWN, 0)) >= durationBetween

    // Example: with the default minimum of 3 and no prior showing, the third call returns true.
    return triggers >= minimumTriggers && enoughTimeIsInbetweenTheRequests
  }

  private companion object {
    const val PREF_SUFFIX = "google-app-rating-"
    const val KEY_LAST_SHOWN = PREF_SUFFIX + "last-shown"
    const val KEY_TRIGGERS = PREF_SUFFIX + "triggers"
    val durationBetween = getDays(14)
  }
}
