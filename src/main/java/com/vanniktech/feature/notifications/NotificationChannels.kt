/*
 * Registers the given notification channels in one call; NotificationManagerCompat skips this on
 * versions that have no channels.
 */
package com.vanniktech.feature.notifications

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

fun createNotificationChannels(context: Context, channels: List<NotificationChannelCompat>) {
  NotificationManagerCompat.from(context).createNotificationChannelsCompat(channels)
}
