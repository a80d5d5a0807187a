/*
 * Base activity that turns on edge-to-edge drawing before creation. It works out dark mode from
 * ThemeMode and the system night flag. On devices below API 34 it plays a custom transition when
 * finishing, and it disposes its subscriptions when destroyed.
 */
package com.vanniktech.ui

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import darkmode.DarkModeAware
import disposables.DisposableBag
import theme.ThemeMode
import views.transitionFor

abstract class Activity : AppCompatActivity(), DarkModeAware {
  val subscriptions = DisposableBag()

  final override val isDarkMode: Boolean
    get() {
      // 1 forces light, 2 forces dark, anything else follows the system.
      val mode = ThemeMode.current
      // For example, mode 0 with the system in night mode gives true, and mode 1 gives false
      // whatever the system says.
      return mode != 1 && (mode == 2 || resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
    }

  final override fun finish() {
    super.finish()

    if (Build.VERSION.SDK_INT < 34) {
      val transition = transitionFor()
      overridePendingTransition(transition.enterAnim, transition.exitAnim)
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    // This runs before super.onCreate, so the window is set up for edge-to-edge drawing before the
    // rest of creation.
    enableEdgeToEdge()

    super.onCreate(savedInstanceState)
  }

  final override fun onDestroy() {
    subscriptions.dispose()
    super.onDestroy()
  }
}
