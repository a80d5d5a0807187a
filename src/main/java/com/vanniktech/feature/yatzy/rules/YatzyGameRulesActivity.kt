/*
 * Builds four titled rule sections, filling their numbers into format strings, plus an "all" entry
 * that joins them. The joined text is shown when the screen opens. The same list feeds the
 * sections bottom sheet, and show replaces the displayed text.
 */
package com.vanniktech.feature.yatzy.rules

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import app.rules.JalnerexRulesActionListener
import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import com.vanniktech.feature.jalnerex.JalnerexGameConfiguration
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInput
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.ActionBottomSheets
import com.vanniktech.ui.ActionText
import com.vanniktech.ui.styledAttributeColor
import com.vanniktech.ui.tintIcons

/**
 * The game's rules. Every number is read from JalnerexGameConfiguration, so the text scores as the
 * sheet does. The sections menu shows one section (or all) through JalnerexRulesActionListener.
 */
class YatzyGameRulesActivity : BaseActivity() {
  /**
   * Set in onCreate before the first show call.
   */
  private lateinit var textView: TextView
  /**
   * The first entry is the combined text, followed by each part in order.
   */
  private lateinit var sections: List<ActionText>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.jalnerex_activity_rules)
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.title = getString(R.string.jalnerex_rules)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(ActivityUtils.getCloseIcon(this))
    supportActionBar?.setHomeActionContentDescription(ActivityUtils.getCloseLabelRes(this))
    textView = findViewById(R.id.jalnerexActivityRulesText)

    // A new configuration built here supplies every number below.
    val configuration = JalnerexGameConfiguration()
    // Only positive points are kept. The text below reads indexes 0 and 1, so this list must hold
    // at least two values; if the points were [50, 150], the second argument would be 100.
    val jalnerex = configuration.inputsJalnerex.points()
    val parts = listOf(
      ActionText(getString(R.string.jalnerex_rules_turn), getString(R.string.jalnerex_rules_turn_text)),
      ActionText(getString(R.string.jalnerex_rules_upper_section), getString(R.string.jalnerex_rules_upper_section_text)),
      ActionText(getString(R.string.jalnerex_rules_bonus), getString(R.string.jalnerex_rules_bonus_text, configuration.bonusThreshold, configuration.bonus(configuration.bonusThreshold))),
      ActionText(
        getString(R.string.jalnerex_rules_lower_section),
        getString(
          R.string.jalnerex_rules_lower_section_text,
          configuration.inputsFullHouse.points().first(),
          configuration.inputsSmallStraight.points().first(),
          configuration.inputsLargeStraight.points().first(),
          jalnerex[0],
          jalnerex[1] - jalnerex[0],
        ),
      ),
    )
    // Each part becomes its title, a newline and its text, and parts are separated by a blank
    // line.
    val all = ActionText(getString(R.string.jalnerex_rules), parts.joinToString("\n\n") { it.displayString + "\n" + it.data })
    sections = listOf(all) + parts

    // Opens on the combined text.
    show(all.data)
  }

  fun show(text: String) {
    textView.text = text
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.jalnerex_menu_rules, menu)
    menu.tintIcons(styledAttributeColor(com.google.android.material.R.attr.colorOnPrimary))
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }
    R.id.jalnerexMenuRulesSections -> {
      // Lists every entry, the combined text first, in a vertical sheet.
      ActionBottomSheets.showVertical(this, getString(R.string.jalnerex_rules_sections), sections, JalnerexRulesActionListener(this))
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  /** The points a category's inputs offer, without empty and zero. */
  private fun List<JalnerexInput>.points() = mapNotNull { it.number() }.filter { it > 0 }
}
