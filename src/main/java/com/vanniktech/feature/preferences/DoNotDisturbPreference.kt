/*
 * A drop-down row offering every ThemeMode except UNKNOWN, with the current mode flagged.
 * currentMode reads a stored int from the default shared preferences. handle asks for notification
 * policy access if it is not granted, then passes the chosen mode's value to y and its text to C.
 */
package com.vanniktech.feature.preferences

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.activity.r
import androidx.preference.PreferenceManager
import com.vanniktech.ui.Action
import com.vanniktech.ui.contextActivity
import com.vanniktech.jalnerex.R
import uikit.LayoutOrientation

class DoNotDisturbPreference(
  context: Context,
  attrs: AttributeSet?
) : VanniktechDropDownPreference(context, attrs) {
  init {
    B("preferenceDoNotDisturb")
    s = true
    D(context.getString(R.string.do_not_disturb))
    C(currentMode().r(a))
  }

  override fun getActions(): ArrayList<Action> {
    val currentValue = currentMode()
    val modes = ThemeMode.entries.filter { it != ThemeMode.UNKNOWN }
    // Keeps enum order; each entry is flagged true only where it equals the current mode.
    return modes.mapTo(ArrayList(modes.size)) { doNotDisturb ->
      ActionDoNotDisturbPreference(doNotDisturb, doNotDisturb == currentValue)
    }
  }

  override fun initLayout() {
    LayoutOrientation.VERTICAL
  }

  fun currentMode(): ThemeMode {
    val packageName = a.packageName
    // Throws IllegalStateException for any other package name.
    check(packageName == "com.vanniktech.meditationtimer") { "Can't get default for $packageName" }

    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(a)
      .getInt(l, -1)

    return ThemeMode.fromValue(sharedPrefs, ThemeMode.OFF)
  }

  override fun handle(action: Action) {
    if (action !is ActionDoNotDisturbPreference) {
      error("Should never happen.")
    }

    val notificationManager = a.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // When access is missing, the settings screen is opened, but the new value is still stored and
    // shown just after.
    if (!notificationManager.isNotificationPolicyAccessGranted) {
      a.contextActivity().startActivity(Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }

    val newValue = action.doNotDisturb
    y(newValue.value)
    C(newValue.r(a))
  }
}
