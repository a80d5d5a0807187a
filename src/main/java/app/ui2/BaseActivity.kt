package app.ui2

import android.content.res.Configuration
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE

internal abstract class BaseActivity : f.d_2(), pd.DarkThemeProvider {
  private val disposables: de.b_2 = de.b_2()

  // 1 forces the light theme, 2 forces the dark theme, anything else follows the system setting.
  final override val isDarkTheme: Boolean
    get() = when (f.h_2.b) {
      1 -> false
      2 -> true
      else -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

  final override fun finish() {
    super.finish()

    // From Android 14 on, no transition is overridden here; older versions replay the animation
    // chosen by the launch intent.
    if (SDK_INT < UPSIDE_DOWN_CAKE) {
      val type = ActivityUtils.getAnimationType(this)
      overridePendingTransition(type.finishEnterAnimation, type.finishExitAnimation)
    }
  }

  /**
   * disposables is handled before the superclass teardown runs.
   */
  final override fun onDestroy() {
    disposables.f()
    super.onDestroy()
  }
}
