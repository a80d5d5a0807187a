/*
 * A row for the reminder time. The time is stored as a LocalTime string under
 * preferenceReminderTime. ReminderTimeStore.load turns it into a TimeOfDay, which feeds the
 * summary at creation and the picker's starting hour and minute. showTimePicker opens a themed
 * TimePickerDialog whose result goes to ReminderTimeSetCallback.
 */
package com.vanniktech.feature.preferences

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import app.appComponent
import com.applovin.exoplayer2.a.g0_2
import com.vanniktech.jalnerex.R
import datetime.TimeOfDay
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import notifications.NotificationAccess
import prefs.DEFAULT_REMINDER_TIME
import prefs.ReminderTimeSetCallback
import timepicker.TimeSetListener
import app.ui2.BaseActivity

class ReminderTimePreference(context: Context, attrs: AttributeSet?) : VanniktechPreference(context, attrs) {
  init {
    B("preferenceReminderTime")
    s = true
    D(context.getString(R.string.preferences_reminder_time))
    updateSummary(ReminderTimeStore.load(context))

    f = g0_2(9, context, this)
  }

  fun showTimePicker(activity: BaseActivity) {
    val title = activity.getString(R.string.preferences_reminder_time)
    val initial = load(activity).time
    val listener = ReminderTimeSetCallback(this, 0)

    TimePickerDialog(
      activity,
      R.style.UiTimePickerTheme,
      TimeSetListener(listener),
      initial.hour,
      initial.minute,
      DateFormat.is24HourFormat(activity)
    ).apply {
      setTitle(title)
      show()
    }
  }

  fun updateSummary(localTime: TimeOfDay) {
    // Shows the short localized time, such as 08:30 or 8:30 AM, only while notification access is
    // enabled; otherwise the summary is a slash.
    C(
      if (NotificationAccess(a).isEnabled()) {
        localTime.time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
      } else {
        "/"
      }
    )
  }

  companion object ReminderTimeStore {
    fun load(context: Context): TimeOfDay {
      val string = PreferenceManager.getDefaultSharedPreferences(context).getString("preferenceReminderTime", null)
      // A null, empty or whitespace-only value skips parsing and returns DEFAULT_REMINDER_TIME.
      if (string != null && !string.isBlank()) {
        return try {
          // LocalTime.parse expects ISO text such as "08:30". Any throwable, for example from
          // "8h30", is logged and the default is returned.
          TimeOfDay(LocalTime.parse(string))
        } catch (e: Throwable) {
          appComponent(context).logger().error("preferenceReminderTime", "Failed to parse render time", e)
          DEFAULT_REMINDER_TIME
        }
      }
      return DEFAULT_REMINDER_TIME
    }
  }
}
