/*
 * Robolectric tests check how the billing state controls the custom accent colour, and when the
 * upsale dialog appears based on install age. Each test can swap RxBilling for a shadow class
 * through @Config. It then drives the real settings and colour picker screens by clicking. Work
 * posted by each click runs only when idle() drains the main looper, so assertions come after it.
 * The picker opens from the settings' started intent, because Robolectric records started
 * activities but does not launch them.
 */
package com.vanniktech.feature.billing

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.launchMainActivity
import com.vanniktech.jalnerex.openSettings
import com.vanniktech.jalnerex.preference
import com.vanniktech.ui.Color
import com.vanniktech.ui.theming.customColor
import com.vanniktech.ui.theming.saveCustomColor
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
  /**
   * Runs every task queued on the main looper, so dialogs, saves and started intents exist before
   * the next assertion.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /** Opens the accent colour picker from the settings' colour preference. */
  private fun openColorPicker(): ColorPreferencePickerActivity {
    val settings = openSettings()
    settings.preference("color").performClick()
    // The click only records the intent, so the picker activity is built from the settings
    // screen's next started intent.
    val picker = Robolectric.buildActivity(ColorPreferencePickerActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    idle()
    return picker
  }

  /** Clicks the swatch at [index] of the picker's colour grid and returns its colour. */
  private fun ColorPreferencePickerActivity.clickColor(index: Int): Color {
    // The picker's recyclerView holds the swatch grid as its first child. Only swatches attached
    // as children can be clicked by index.
    val grid = findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) as RecyclerView
    grid.getChildAt(index).performClick()
    idle()
    // The colour is read from the ARG_COLORS list at the same index. This assumes the grid's child
    // order matches that list.
    return intent.getParcelableArrayListExtra<Color>(ColorPreferencePickerActivity.ARG_COLORS)!![index]
  }

  /**
   * With no billing shadow configured, clicking a colour is expected to open an AlertDialog rather
   * than save the colour.
   */
  @Test fun unpaidAnAccentColourStaysLockedWhileTheDefaultApplies() {
    val app = RuntimeEnvironment.getApplication()
    // The custom colour is saved before the picker opens, so the test can show that a locked pick
    // leaves it untouched.
    app.saveCustomColor(0xFF123456.toInt())
    val picker = openColorPicker()
    picker.clickColor(1)
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // the stand-in cancels
    idle()
    assertEquals(Color(0xFF123456.toInt()), app.customColor())
    // Reset is expected to work without a purchase and to clear the custom colour to null.
    shadowOf(picker).clickMenuItem(R.id.menuColorPickerActivityReset)
    assertNull(app.customColor())
  }

  /**
   * PaidRxBilling answers isPurchased with true, so the click is expected to save the colour at
   * once, with no dialog.
   */
  @Config(shadows = [PaidRxBilling::class], instrumentedPackages = ["billing"])
  @Test fun paidAnAccentColourAppliesToTheScreens() {
    val color = openColorPicker().clickColor(1)
    assertEquals(color, RuntimeEnvironment.getApplication().customColor())
    // A newly opened settings screen takes its primary theme colour from the saved custom colour.
    assertEquals(color, openSettings().themeColors.primaryColor)
  }

  /**
   * BuyingRxBilling answers every queryPurchaseState with PURCHASED and appends the sku to its
   * companion list.
   */
  @Config(shadows = [BuyingRxBilling::class], instrumentedPackages = ["billing"])
  @Test fun theSettingsRowsAndALockedColourStartThePurchaseAndPurchasedAppliesTheColour() {
    val settings = openSettings()
    settings.preference("preferencePremium").performClick()
    settings.preference("preferenceRemoveAds").performClick()
    idle()
    // The skus appear in click order, one per settings row.
    assertEquals(listOf("premium", "remove_ads_in_app"), BuyingRxBilling.purchases)
    val color = openColorPicker().clickColor(1)
    // Even with purchases answering PURCHASED, a locked colour is not saved on click. A dialog
    // with the premium title opens instead.
    assertNull(RuntimeEnvironment.getApplication().customColor())
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals(settings.getString(R.string.jalnerex_inapp_premium_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    // Confirming queries the "unlimited_colors" sku. Its PURCHASED answer then applies the colour
    // that was clicked before.
    assertEquals("unlimited_colors", BuyingRxBilling.purchases.last())
    assertEquals(color, RuntimeEnvironment.getApplication().customColor())
  }

  @Test fun theUpsaleShowsOncePerInstallAgeThreshold() {
    // Trampoline runs io work inline, so the install-age check and the dialog happen during
    // launchMainActivity.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    val app = RuntimeEnvironment.getApplication()
    // The mutable package info lets the test set the firstInstallTime that the app reads at
    // launch.
    val packageInfo = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
    val flags = PreferenceManager.getDefaultSharedPreferences(app)
    fun launchInstalledDaysAgo(days: Int) {
      // For example, days = 3 gives an install time of now minus three days.
      packageInfo.firstInstallTime = (Clock.System.now() - days.days).toEpochMilliseconds()
      launchMainActivity()
    }
    launchInstalledDaysAgo(1)
    // The count of shown dialogs accumulates across launches within this test, so each assertion
    // compares it with the total so far.
    assertEquals(0, ShadowDialog.getShownDialogs().size)
    launchInstalledDaysAgo(3)
    // Day 3 crosses the first threshold (above 1, at most 3), shows one dialog, and stores the
    // flag seen-upsale-dialog0.
    assertEquals(1, ShadowDialog.getShownDialogs().size)
    assertEquals(true, flags.all["seen-upsale-dialog0"])
    launchInstalledDaysAgo(13)
    // At day 13 the first threshold is already marked as seen and the second is not yet reached,
    // so no new dialog appears.
    assertEquals(1, ShadowDialog.getShownDialogs().size)
    launchInstalledDaysAgo(15)
    // Day 15 crosses the second threshold (above 13, at most 15). This gives a second dialog and a
    // second flag.
    assertEquals(2, ShadowDialog.getShownDialogs().size)
    assertEquals(setOf("seen-upsale-dialog0", "seen-upsale-dialog1"), flags.all.keys.filter { it.startsWith("seen-upsale") }.toSet())
    // Passing null restores the default io scheduler for later tests.
    RxJavaPlugins.setIoSchedulerHandler(null)
  }
}
