package nightmode

import androidx.appcompat.app.AppCompatDelegate

/** The night mode setting; [value] is the AppCompatDelegate mode. */
enum class NightModeBehavior(val value: Int) {
  FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
  NO(AppCompatDelegate.MODE_NIGHT_NO),
  YES(AppCompatDelegate.MODE_NIGHT_YES),
}

object NightModeManager {
  fun setNightMode(behavior: NightModeBehavior) = AppCompatDelegate.setDefaultNightMode(behavior.value)
}
