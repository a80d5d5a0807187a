package com.vanniktech.feature.preferences

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import com.vanniktech.ui.Action
import com.vanniktech.jalnerex.R
import extensions.text
import nightmode.NightModeBehavior
import nightmode.NightModeManager
import uikit.LayoutOrientation

class NightModeBehaviorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VanniktechDropDownPreference(context, attrs) {
  init {
    B("preferenceNightMode2")
    s = true
    D(context.getString(R.string.preferences_night_mode))
    C(currentBehavior().text(a))
  }

  override fun getActions(): ArrayList<Action> {
    val currentBehavior = currentBehavior()
    return NightModeBehavior.entries.mapTo(ArrayList(NightModeBehavior.entries.size)) {
      ActionNightModeBehavior(it, it == currentBehavior)
    }
  }

  override fun initLayout() {
    LayoutOrientation.VERTICAL
  }

  fun currentBehavior(): NightModeBehavior {
    // Used when no valid value is stored: YES for the two listed packages, FOLLOW_SYSTEM on API 26
    // and later, otherwise NO.
    val default = if (setOf("com.vanniktech.meditationtimer", "com.vanniktech.successjournal").contains(a.packageName)) {
      NightModeBehavior.YES
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NightModeBehavior.FOLLOW_SYSTEM
    } else {
      NightModeBehavior.NO
    }

    val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(a)
    // The value is stored as a string, so a missing or non-numeric entry becomes null and falls
    // back to the default.
    val value = sharedPrefs.getString(l, null)?.toIntOrNull()
    return NightModeBehavior.values().firstOrNull {
      value != null && it.value == value
    } ?: default
  }

  override fun handle(action: Action) {
    if (action !is ActionNightModeBehavior) {
      error("Should never happen.")
    }

    action.let {
      val newValue = it.nightModeBehavior
      // Saved as a string so currentBehavior can parse it back. The mode is applied right away,
      // not on the next launch.
      z(newValue.value.toString())
      C(newValue.text(a))

      NightModeManager.setNightMode(newValue)
    }
  }
}
