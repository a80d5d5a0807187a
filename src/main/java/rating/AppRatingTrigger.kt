/*
 * Decides when to show an app rating prompt, with a persisted counter and last-shown time in
 * SettingsStore. Each shouldShowRating call raises the counter. It returns true once the counter
 * reaches three and 14 days have passed. resetTriggers zeroes the counter and records now.
 */
package rating

import settings.SettingsStore
import time.Clock
import kotlin.time.Duration.Companion.days

class AppRatingTrigger(
    private val settings: SettingsStore,
    private val clock: Clock
    ) : RatingTriggers {
    private val triggerThreshold = 3

    override fun resetTriggers() {
        settings.putInt(0, "google-app-rating-triggers")
        settings.putLong(clock.now().toEpochMilliseconds(), "google-app-rating-last-shown")
    }

    fun shouldShowRating(): Boolean {
        // The increment happens first, so a stored 2 becomes 3 and meets the threshold. It is
        // saved even when false is returned.
        val currentTriggers = settings.getInt("google-app-rating-triggers", 0) + 1
        settings.putInt(currentTriggers, "google-app-rating-triggers")
        val enoughTimePassed = hasEnoughTimePassed()
        val shouldShow = currentTriggers >= triggerThreshold && enoughTimePassed

        return shouldShow
    }

    private fun hasEnoughTimePassed(): Boolean {
        val timeSinceLastShown = clock.now().toEpochMilliseconds() - settings.lastShownMillis()
        return timeSinceLastShown >= minIntervalMillis
    }

    companion object {
        /**
         * 14 days is 1,209,600,000 ms.
         */
        private val minIntervalMillis = 14.days.inWholeMilliseconds
    }
}
