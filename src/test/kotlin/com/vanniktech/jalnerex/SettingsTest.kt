/*
 * Checks the settings screen reached from the main menu: each preference is shown, and choices
 * reach the stored preferences and the app. openSettings, preference and choose are top-level
 * helpers that other tests in this package can use. choose opens a preference's action sheet and
 * clicks the row with a given title. The toolbar colour tests contrast the unpaid billing answer
 * with a paid one supplied through a Robolectric shadow.
 */
package com.vanniktech.jalnerex

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.feature.billing.PaidRxBilling
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.feature.preferences.NightModeBehaviorPreference
import com.vanniktech.ui.ActionBottomSheetFragment
import com.vanniktech.ui.theming.toolbarColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import nightmode.NightModeBehavior
import toolbar.ToolbarColor

/** Opens the settings screen as the main menu does. */
fun openSettings(): JalnerexSettingsActivity {
  val main = launchMainActivity()
  shadowOf(main).clickMenuItem(R.id.menuMainActivitySettings)
  val settings = Robolectric.buildActivity(JalnerexSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
  shadowOf(Looper.getMainLooper()).idle()
  return settings
}

/**
 * Throws on the !! when no preference has that key, so a renamed key fails at the lookup.
 */
fun JalnerexSettingsActivity.preference(key: String): Preference =
  (supportFragmentManager.findFragmentById(R.id.settingsContainer) as PreferenceFragmentCompat).findPreference(key)!!

/** Clicks the preference and then the row of its action sheet that reads [text]. */
fun JalnerexSettingsActivity.choose(key: String, text: String) {
  preference(key).performClick()
  shadowOf(Looper.getMainLooper()).idle()
  // single() fails unless exactly one action sheet is open, and the row match below fails unless
  // exactly one row title equals text.
  val sheet = supportFragmentManager.fragments.filterIsInstance<ActionBottomSheetFragment>().single()
  val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
  (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.title).text == text }.performClick()
  shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
  @Test fun opensFromTheMainMenuAndListsEachPreference() {
    val settings = openSettings()
    listOf(
      "preferenceNightMode2", "ToolbarColorPreference", "color", "preferenceAutoChange", "JalnerexImport", "JalnerexExport", "JalnerexDelete",
      "preferencePremium", "preferenceRemoveAds", "preferenceSupportMe", "preferenceRateApp", "preferenceShareTheApp", "preferenceContact",
      "preferenceMoreAppsByVanniktech", "preferenceVersion",
    ).forEach { assertTrue(it, settings.preference(it).isShown) }
  }

  @Test fun theAutoChangeCheckboxWritesWhatTheCurrentGameReads() {
    val settings = openSettings()
    // The value starts true, and one click on the checkbox flips the stored value to false.
    assertTrue(settings.jalnerexDependencies.preferences.autoChange)
    settings.preference("preferenceAutoChange").performClick()
    assertFalse(settings.jalnerexDependencies.preferences.autoChange)
  }

  @Test fun nightModeYesSetsTheAppsNightMode() {
    val settings = openSettings()
    settings.choose("preferenceNightMode2", settings.getString(R.string.preferences_night_mode_yes))
    // The choice reaches both AppCompat's global default night mode and the stored behaviour.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    assertEquals(NightModeBehavior.YES, NightModeBehaviorPreference.currentBehavior(settings))
  }

  @Test fun aToolbarColourChosenUnpaidLeavesTheStoredColour() {
    val settings = openSettings()
    settings.choose("ToolbarColorPreference", settings.getString(R.string.preferences_toolbar_color_background))
    // The billing shown here reports nothing purchased, so the pick is not stored and the colour
    // stays COLOR_SECONDARY.
    assertEquals(ToolbarColor.COLOR_SECONDARY, settings.toolbarColor())
  }

  /**
   * The shadow supplies a paid answer; billing is listed as instrumented so Robolectric can shadow
   * classes of that package.
   */
  @Config(shadows = [PaidRxBilling::class], instrumentedPackages = ["billing"])
  @Test fun aToolbarColourChosenPaidIsStoredAndThemesTheScreens() {
    val settings = openSettings()
    settings.choose("ToolbarColorPreference", settings.getString(R.string.preferences_toolbar_color_background))
    assertEquals(ToolbarColor.BACKGROUND, settings.toolbarColor())
    // A second settings screen reads the stored colour into its theme colours.
    assertEquals(ToolbarColor.BACKGROUND, openSettings().themeColors.toolbarColor)
  }
}
