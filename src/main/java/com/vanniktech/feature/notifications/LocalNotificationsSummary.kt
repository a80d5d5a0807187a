/*
 * Groups notifications that share one scheduled time with an optional summary notification, for
 * kotlinx.serialization, and renders them as one comma-separated text.
 */
package com.vanniktech.feature.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import time.ScheduledTime

@Serializable
public data class LocalNotificationsSummary(val notifications: List<LocalNotification>, @SerialName("scheduled_at") val scheduledAt: ScheduledTime, val summary: LocalNotification?) {
  constructor(notifications: List<LocalNotification>, scheduledAt: ScheduledTime) : this(notifications, scheduledAt, null)

  /**
   * Any notification whose scheduledAt differs makes construction throw IllegalArgumentException;
   * the summary itself is not checked.
   */
  init {
    notifications.forEach { notification ->
      require(notification.scheduledAt == scheduledAt) { "Notification $notification is not scheduled at $scheduledAt" }
    }
  }

  fun summaryText(): String {
    val summaryLines = listOfNotNull(summary?.text()?.let { "Summary: $it" })
    // For texts a and b with summary text s this gives "a, b, Summary: s"; with no summary that
    // last part is left out.
    return (notifications.map { notification -> notification.text() } + summaryLines).joinToString()
  }

  companion object Companion
}
