/*
 * Opens the rules from the main menu and checks that the text shows the bonus from a default
 * JalnerexGameConfiguration. It then checks that picking the bonus section in the sections sheet
 * replaces the text with that section alone.
 */
package com.vanniktech.feature.yatzy.rules

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.fragment.app.DialogFragment
import com.vanniktech.feature.jalnerex.JalnerexGameConfiguration
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.launchMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RulesTest {
  @Test fun mainMenuOpensTheRulesWithTheConfiguredBonusAndItsSections() {
    val main = launchMainActivity()
    shadowOf(main).clickMenuItem(R.id.menuMainActivityGameRules)
    val rules = Robolectric.buildActivity(YatzyGameRulesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    val text = rules.findViewById<TextView>(R.id.jalnerexActivityRulesText)
    val c = JalnerexGameConfiguration()
    // Both numbers come from the same default configuration, so the expected text follows the
    // threshold and bonus when they change.
    assertTrue(text.text.contains("at least ${c.bonusThreshold} points, it earns a bonus of ${c.bonus(c.bonusThreshold)} points"))

    // The sections sheet shows one picked section (JalnerexRulesActionListener).
    shadowOf(rules).clickMenuItem(R.id.jalnerexMenuRulesSections)
    shadowOf(Looper.getMainLooper()).idle()
    // The row is searched by its title inside the sheet dialog's window, and the click goes to the
    // title's parent, the clickable row.
    val sheet = rules.supportFragmentManager.findFragmentByTag("BottomSheetActions") as DialogFragment
    (sheet.requireDialog().window!!.decorView as ViewGroup).descendants
      .first { it is TextView && it.text == rules.getString(R.string.jalnerex_rules_bonus) }.let { it.parent as View }.performClick()
    // After the pick, the text equals exactly the bonus section string, formatted with threshold
    // and bonus.
    assertEquals(rules.getString(R.string.jalnerex_rules_bonus_text, c.bonusThreshold, c.bonus(c.bonusThreshold)), text.text)
  }
}
