/*
 * Builds the app's premium catalogue of four features bundled into one pack, maps game variants to
 * display strings, and builds the play-again reminder schedule from stored preferences.
 * playAgainNotifications reads the trigger instant and clock through getDatabase. It turns the
 * trigger into dated reminders clamped to daytime hours, and keeps only those not yet due.
 */
package app.jalnerex.ui

import android.content.Context
import app.billing.PremiumFeature
import app.billing.PremiumPack
import app.notifications.LocalNotificationsFeature
import app.ui.getDependencies
import app.ui.getTextJoiner
import com.vanniktech.feature.notifications.LocalNotification
import com.vanniktech.feature.notifications.LocalNotificationsSummary
import com.vanniktech.feature.notifications.NotificationCategory
import com.vanniktech.jalnerex.R
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.random.Random

/**
 * Each feature pairs a title and description string resource with a product id string; all four
 * are gathered into allProducts below.
 */
public val unlimitedColors: PremiumFeature = PremiumFeature(
  titleResourceId = R.string.jalnerex_inapp_unlimited_colors_title,
  descriptionResourceId = R.string.jalnerex_inapp_unlimited_colors_description,
  productId = "unlimited_colors",
)

public val unlimitedFiltering: PremiumFeature = PremiumFeature(
  titleResourceId = R.string.jalnerex_inapp_unlimited_filtering_title,
  descriptionResourceId = R.string.jalnerex_inapp_unlimited_filtering_description,
  productId = "unlimited_filtering",
)

public val unlimitedStats: PremiumFeature = PremiumFeature(
  titleResourceId = R.string.jalnerex_inapp_unlimited_stats_title,
  descriptionResourceId = R.string.jalnerex_inapp_unlimited_stats_description,
  productId = "unlimited_stats",
)

public val removeAdsInApp: PremiumFeature = PremiumFeature(
  titleResourceId = R.string.jalnerex_inapp_remove_ads_in_app_title,
  descriptionResourceId = R.string.jalnerex_inapp_remove_ads_in_app_description,
  productId = "remove_ads_in_app",
)

public val allProducts: PremiumPack = PremiumPack(
  features = listOf(
    removeAdsInApp,
    unlimitedColors,
    unlimitedFiltering,
    unlimitedStats,
  ),
)

/**
 * Because this when is used as an expression it must cover every variant, so adding a variant
 * forces a new branch here and in variantShortName.
 */
public fun Context.variantName(jalnerexGameVariant: JalnerexGameVariant): String = getString(
  when (jalnerexGameVariant) {
    JalnerexGameVariant.Yahtzee -> R.string.jalnerex_game_variant_yahtzee
    JalnerexGameVariant.Yatzee -> R.string.jalnerex_game_variant_jalnerex
    JalnerexGameVariant.ForcedYatzee -> R.string.jalnerex_game_variant_forced_jalnerex
  },
)

public fun Context.variantShortName(jalnerexGameVariant: JalnerexGameVariant): String = getString(
  when (jalnerexGameVariant) {
    // Yatzee and ForcedYatzee share one short label, unlike in variantName.
    JalnerexGameVariant.Yahtzee -> R.string.jalnerex_game_variant_yahtzee
    JalnerexGameVariant.Yatzee, JalnerexGameVariant.ForcedYatzee ->
      R.string.jalnerex_game_variant_jalnerex
  },
)

/**
 * Throws ClassCastException if the dependencies are not a JalnerexDependencies.
 */
public fun Context.getDatabase(): JalnerexDependencies = getDependencies() as JalnerexDependencies

/**
 * The returned feature holds no notifications when playAgainTrigger is null.
 */
public fun Context.playAgainNotifications(): LocalNotificationsFeature {
  val database = getDatabase()
  // Resource strings are read once here and reused for every notification built below.
  val appName = getString(R.string.jalnerex_app_name)
  val joiner = getTextJoiner()
  val title = getString(R.string.play_again_notification_channel_title)
  val playAgainTitle = getString(R.string.play_again_notification_title)
  val playAgainText = getString(R.string.play_again_notification_text)
  return LocalNotificationsFeature(
    notifications = database.playAgainFeature.preferences.playAgainTrigger?.let { trigger ->
      val timeZone = TimeZone.currentSystemDefault()
      // Three picks from 7, 14 or 21 days are summed with runningFold from 0. For example, the
      // picks 7, 14, 7 give 0, 7, 21, 28. The values that come back from ye.s_2.W are used as day
      // offsets from this date.
      val localDateTime = trigger.toLocalDateTime(timeZone)

      // Seeded with the trigger's date, so the same trigger always yields the same schedule.
      val random = Random(localDateTime.date.hashCode())

      (1..3)
        .map { listOf(7, 14, 21).random(random) }
        .runningFold(0) { total, days -> total + days }
        .let { totals -> ye.s_2.W(totals) }
        .map { days ->
          val date = localDateTime.date.plus(DatePeriod(days = days))
          // Keeps the trigger's time of day but clamps it to 08:00 to 22:00. For example, 23:30
          // becomes 22:00 and 06:15 becomes 08:00.
          val time = localDateTime.time.coerceIn(
            minimumValue = LocalTime(8, 0),
            maximumValue = LocalTime(22, 0),
          )
          // The id is hashed from the date alone, so two reminders on the same date get the same
          // id.
          val notification = LocalNotification(
            category = NotificationCategory(title),
            id = "PlayAgainNotification-$date".hashCode(),
            title = joiner.joinWithDashes(appName, playAgainTitle),
            text = playAgainText,
            scheduledAt = LocalDateTime(date, time).toInstant(timeZone),
          )
          // Each summary wraps a single notification with its time. The filter after the map drops
          // any summary scheduled before the clock's current instant.
          LocalNotificationsSummary(
            notifications = listOf(notification),
            scheduledAt = notification.scheduledAt,
          )
        }
        .filter { notification ->
          notification.scheduledAt >= database.playAgainFeature.clock.now()
        }
    } ?: emptyList(),
  )
}
