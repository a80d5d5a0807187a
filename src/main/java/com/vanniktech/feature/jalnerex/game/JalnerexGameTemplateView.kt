/*
 * A vertical scorecard view that inflates its own layout and fills it from one
 * SelectAllPlayerGamesById row. The init block inflates the children and tints the two dividers;
 * bind then writes every score as text and sets up the player header. The header opens
 * JalnerexPlayerActivity for that player unless the row is marked deleted. Each bind call resets
 * the click state, so one instance can be rebound with other rows.
 */
package com.vanniktech.feature.jalnerex.game

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.io.model.SelectAllPlayerGamesById
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity
import com.vanniktech.ui.DotView
import com.vanniktech.ui.asActivity
import com.vanniktech.ui.copy
import com.vanniktech.ui.styledAttributeColor
import kotlin.LazyThreadSafetyMode.NONE

class JalnerexGameTemplateView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
  // Lookups run on first access, after init has inflated the layout; NONE skips synchronization,
  // so these are meant for single-thread access.
  private val playerLayout by lazy(NONE) { findViewById<View>(R.id.jalnerexViewGameTemplatePlayerLayout) }
  private val playerDotView by lazy(NONE) { findViewById<DotView>(R.id.jalnerexViewGameTemplatePlayerDotView) }
  private val playerName by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplatePlayerName) }
  private val ones by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateOnes) }
  private val twos by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateTwos) }
  private val threes by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateThrees) }
  private val fours by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateFours) }
  private val fives by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateFives) }
  private val sixes by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateSixes) }
  private val topTotal by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateTopTotal) }
  private val bonus by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateBonus) }
  private val threeKind by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateThreeKind) }
  private val fourKind by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateFourKind) }
  private val smallStraight by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateSmallStraight) }
  private val largeStraight by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateLargeStraight) }
  private val fullHouse by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateFullHouse) }
  private val chance by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateChance) }
  private val jalnerex by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateJalnerex) }
  private val bottomTotal by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateBottomTotal) }
  private val total by lazy(NONE) { findViewById<TextView>(R.id.jalnerexViewGameTemplateTotal) }

  init {
    // Passing this as root attaches the children here; this must run before any lazy field is
    // read, or the lookups find nothing.
    inflate(context, R.layout.jalnerex_view_game_template, this)
    orientation = VERTICAL

    // Both dividers get the theme's editTextColor passed through copy(.8f); they are looked up
    // once here and not kept as fields.
    findViewById<View>(R.id.jalnerexViewGameTemplateDividerTop)
      .setBackgroundColor(
        context.styledAttributeColor(android.R.attr.editTextColor)
          .copy(.8f),
      )

    findViewById<View>(R.id.jalnerexViewGameTemplateDividerBottom)
      .setBackgroundColor(
        context.styledAttributeColor(android.R.attr.editTextColor)
          .copy(.8f),
      )
  }

  // Both branches set the listener and clickable flag every time, so a view reused for another row
  // keeps no stale state.
  fun bind(data: SelectAllPlayerGamesById) {
    when {
      data.playerDeleted -> {
        // setOnClickListener makes the view clickable even when given null, so isClickable must be
        // cleared after it.
        playerLayout.setOnClickListener(null)
        playerLayout.isClickable = false
      }
      else -> {
        playerLayout.setOnClickListener {
          // The player id is read from data when the click happens, so the listener targets the
          // row bound at that time.
          context.asActivity().apply {
            startActivity(
              Intent(this, JalnerexPlayerActivity::class.java)
                .putExtra("arg-ui-animation-type", 1)
                .putExtra("arg-overlay-style", -1)
                .putExtra("arg-player-id", data.playerId),
              null,
            )
            // Called right after startActivity so the new screen slides in while the current one
            // stays put.
            overridePendingTransition(com.vanniktech.feature.R.anim.slide_to_top, com.vanniktech.feature.R.anim.stay)
          }
        }

        playerLayout.isClickable = true
      }
    }

    playerDotView.setColor(data.playerColor)
    // The color is still applied for deleted players; only the name is replaced by the deleted
    // string.
    playerName.text = when {
      data.playerDeleted -> context.getString(R.string.deleted)
      else -> data.playerName
    }

    // Values, including totals and bonus, are shown as given by the row via toString; nothing is
    // summed or formatted here.
    ones.text = data.ones.toString()
    twos.text = data.twos.toString()
    threes.text = data.threes.toString()
    fours.text = data.fours.toString()
    fives.text = data.fives.toString()
    sixes.text = data.sixes.toString()
    topTotal.text = data.topTotal.toString()
    bonus.text = data.bonus.toString()
    threeKind.text = data.threeKind.toString()
    fourKind.text = data.fourKind.toString()
    smallStraight.text = data.smallStraight.toString()
    largeStraight.text = data.largeStraight.toString()
    fullHouse.text = data.fullHouse.toString()
    chance.text = data.chance.toString()
    jalnerex.text = data.jalnerex.toString()
    bottomTotal.text = data.bottomTotal.toString()
    total.text = data.total.toString()
  }
}
