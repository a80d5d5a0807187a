/*
 * Vertical header of the score sheet, built from the jalnerex_view_game_header layout. The binding
 * block inflates that layout into this view, checks by ID that every expected child exists, and
 * packs the kept ones into a YatzyViewGameHeaderBinding. The init block runs after it. Only when
 * appTheme is set, init gives the six dice views the theme's primary colours and tints a fixed set
 * of rows with the toolbar colour for the current night setting.
 */
package com.vanniktech.feature.jalnerex.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vanniktech.feature.jalnerex.currentgame.JalnerexDiceView
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSizeView
import com.vanniktech.jalnerex.R
import headerbinding.YatzyViewGameHeaderBinding
import themes.appTheme
import views.findChildViewById

internal class JalnerexGameHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  /**
   * Declared above init because initialisers run in source order; init reads binding and needs it
   * to be set already.
   */
  private val binding = run {
    LayoutInflater.from(context).inflate(R.layout.jalnerex_view_game_header, this)

    // A missing child throws a NullPointerException naming the resource, so a broken layout fails
    // while the header is built rather than on first use.
    fun <T : View> requiredView(id: Int): T = findChildViewById<T>(id, this) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    // Views that the layout must contain but the binding does not keep are only checked.
    val dividerBottom = requiredView<View>(R.id.dividerBottom)
    val dividerTop = requiredView<View>(R.id.dividerTop)

    requiredView<JalnerexTextSizeView>(R.id.fives)
    val fivesContainer = requiredView<LinearLayout>(R.id.fivesContainer)
    val fivesDiceView = requiredView<JalnerexDiceView>(R.id.fivesDiceView)

    requiredView<JalnerexTextSizeView>(R.id.fours)
    // The fours, sixes and twos containers are only checked, matching the number rows that get no
    // tint below.
    requiredView<LinearLayout>(R.id.foursContainer)
    val foursDiceView = requiredView<JalnerexDiceView>(R.id.foursDiceView)

    val fullHouse = requiredView<JalnerexTextSizeView>(R.id.fullHouse)
    val onePair = requiredView<JalnerexTextSizeView>(R.id.onePair)

    requiredView<JalnerexTextSizeView>(R.id.ones)
    val onesContainer = requiredView<LinearLayout>(R.id.onesContainer)
    val onesDiceView = requiredView<JalnerexDiceView>(R.id.onesDiceView)

    requiredView<JalnerexTextSizeView>(R.id.sixes)
    requiredView<LinearLayout>(R.id.sixesContainer)
    val sixesDiceView = requiredView<JalnerexDiceView>(R.id.sixesDiceView)

    val smallStraight = requiredView<JalnerexTextSizeView>(R.id.smallStraight)
    val threeOfAKind = requiredView<JalnerexTextSizeView>(R.id.threeOfAKind)

    requiredView<JalnerexTextSizeView>(R.id.threes)
    val threesContainer = requiredView<LinearLayout>(R.id.threesContainer)
    val threesDiceView = requiredView<JalnerexDiceView>(R.id.threesDiceView)

    val topTotal = requiredView<JalnerexTextSizeView>(R.id.topTotal)
    val total = requiredView<JalnerexTextSizeView>(R.id.total)
    val twoPairs = requiredView<JalnerexTextSizeView>(R.id.twoPairs)

    requiredView<JalnerexTextSizeView>(R.id.twos)
    requiredView<LinearLayout>(R.id.twosContainer)
    val twosDiceView = requiredView<JalnerexDiceView>(R.id.twosDiceView)

    val jalnerex = requiredView<JalnerexTextSizeView>(R.id.jalnerex)

    // Arguments are positional, so their order must match the binding's constructor; swapping two
    // views of the same type would compile but wire the wrong view.
    YatzyViewGameHeaderBinding(
      this,
      dividerBottom,
      dividerTop,
      fivesContainer,
      fivesDiceView,
      foursDiceView,
      fullHouse,
      onePair,
      onesContainer,
      onesDiceView,
      sixesDiceView,
      smallStraight,
      threeOfAKind,
      threesContainer,
      threesDiceView,
      topTotal,
      total,
      twoPairs,
      twosDiceView,
      jalnerex,
    )
  }

  init {
    orientation = VERTICAL

    // Without appTheme the dice and rows keep the layout's own colours.
    appTheme?.let { theme ->
      binding.onesDiceView.setDieColors(1, theme.primaryColorValue, theme.primaryOn)
      binding.twosDiceView.setDieColors(2, theme.primaryColorValue, theme.primaryOn)
      binding.threesDiceView.setDieColors(3, theme.primaryColorValue, theme.primaryOn)
      binding.foursDiceView.setDieColors(4, theme.primaryColorValue, theme.primaryOn)
      binding.fivesDiceView.setDieColors(5, theme.primaryColorValue, theme.primaryOn)
      binding.sixesDiceView.setDieColors(6, theme.primaryColorValue, theme.primaryOn)

      // One toolbar colour, chosen by the night flag, is shared by every tinted row.
      val color = theme.toolbarTheme.colorFor(theme.night)

      binding.onesContainer.setBackgroundColor(color)
      binding.threesContainer.setBackgroundColor(color)
      binding.fivesContainer.setBackgroundColor(color)
      binding.topTotal.setBackgroundColor(color)
      binding.onePair.setBackgroundColor(color)
      binding.threeOfAKind.setBackgroundColor(color)
      binding.smallStraight.setBackgroundColor(color)
      binding.fullHouse.setBackgroundColor(color)
      binding.jalnerex.setBackgroundColor(color)
      binding.total.setBackgroundColor(color)
    }
  }
}
