/*
 * A persistent drop-down row for night mode. It lists every NightModeBehavior with the current one
 * flagged. On selection it stores the value as a string, refreshes the summary and applies the
 * mode through NightModeManager. The companion's currentBehavior reads the same key without
 * needing a preference instance.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import app.ui2.BottomSheetLayout
import com.vanniktech.ui.Action
import com.vanniktech.jalnerex.R
import nightmode.NightModeBehavior
import nightmode.NightModeManager

class NightModeBehaviorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VanniktechDropDownPreference(context, attrs) {
  init {
    key = KEY
    isPersistent = true
    title = context.getString(R.string.preferences_night_mode)
    summary = TextSetter.nightModeBehaviorText(currentBehavior(), context)
  }

  override fun createActions(): ArrayList<Action> {
    val currentBehavior = currentBehavior()
    return NightModeBehavior.entries.mapTo(ArrayList(NightModeBehavior.entries.size)) {
      ActionNightModeBehavior(it, it == currentBehavior)
    }
  }

  override fun sheetLayout() = BottomSheetLayout.VERTICAL

  fun currentBehavior() = currentBehavior(context)

  override fun handle(action: Action) {
    if (action !is ActionNightModeBehavior) {
      error("Should never happen.")
    }

    action.let {
      val newValue = it.nightModeBehavior
      // Stored as the int's string form, because currentBehavior reads it back with getString and
      // toIntOrNull.
      persistString(newValue.value.toString())
      summary = TextSetter.nightModeBehaviorText(newValue, context)

      // Runs after persisting, so any later currentBehavior call already sees the new value.
      NightModeManager.setNightMode(newValue)
    }
  }

  companion object {
    const val KEY = "preferenceNightMode2"

    /**
     * Also read at the app's start, to apply the stored mode.
     */
    fun currentBehavior(context: Context): NightModeBehavior {
      // Those two packages default to YES. Otherwise API 26 and up gets FOLLOW_SYSTEM and older
      // versions get NO.
      val default = if (setOf("com.vanniktech.meditationtimer", "com.vanniktech.successjournal").contains(context.packageName)) {
        NightModeBehavior.YES
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NightModeBehavior.FOLLOW_SYSTEM
      } else {
        NightModeBehavior.NO
      }

      val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
      // A missing key or non-numeric text gives null, for example "abc" falls back to the default.
      // An int that matches no entry also falls back.
      val value = sharedPrefs.getString(KEY, null)?.toIntOrNull()
      return NightModeBehavior.values().firstOrNull {
        value != null && it.value == value
      } ?: default
    }
  }
}
