/*
 * Base activity that owns a disposable bag, derives theme colours from the night-mode setting,
 * colours the status bar and plays the navigation mode's exit transition on finish. Theme changes
 * are saved first and then applied by recreating the activity.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.vanniktech.ui.theming.appThemeColors
import com.vanniktech.ui.theming.saveCustomColor
import com.vanniktech.ui.theming.saveToolbarColor
import io.reactivex.disposables.CompositeDisposable
import toolbar.ToolbarColor

abstract class BaseActivity : AppCompatActivity() {
  /**
   * Disposed rather than cleared in onDestroy, so any disposable added after that is disposed at
   * once.
   */
  val disposables: CompositeDisposable = CompositeDisposable()

  // 1 forces the light theme, 2 forces the dark theme, anything else follows the system setting.
  val isDarkTheme: Boolean
    get() = when (AppCompatDelegate.getDefaultNightMode()) {
      1 -> false
      2 -> true
      else -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

  /** Night mode, toolbar and accent colour of this screen; the themed views read it. */
  val themeColors by lazy(LazyThreadSafetyMode.NONE) { appThemeColors(isDarkTheme) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The status bar takes the toolbar colour resolved for the current night state.
    window.statusBarColor = themeColors.resolveToolbarTheme().resolve(themeColors.night)
  }

  fun useTheme(toolbarColor: ToolbarColor) {
    saveToolbarColor(toolbarColor)
    // recreate reruns onCreate in a new instance, whose themeColors picks up the saved colour.
    recreate()
  }

  fun useCustomColor(color: Int) {
    saveCustomColor(color)
    recreate()
  }

  /**
   * Final, so every subclass gets the closing transition below UPSIDE_DOWN_CAKE, chosen by the
   * intent's navigation mode.
   */
  final override fun finish() {
    super.finish()

    if (SDK_INT < UPSIDE_DOWN_CAKE) {
      val type = ActivityUtils.getAnimationType(this)
      overridePendingTransition(type.finishEnterAnimation, type.finishExitAnimation)
    }
  }

  final override fun onDestroy() {
    // Subscriptions are disposed before the superclass tears the activity down.
    disposables.dispose()
    super.onDestroy()
  }
}
