/*
 * Shows one player's screen: it reads a player id from the launching intent, closes at once if the
 * id is absent, and otherwise subscribes to that player and its statistics in the database to fill
 * the toolbar title and the min, avg, max and chance views. The chance texts depend on whether the
 * unlimited stats product is owned, which the unlock button gets by a purchase or, when not
 * purchased, by a rewarded ad. Tapping the toolbar offers other players to merge into this one,
 * and the menu deletes or edits the player. All subscriptions share one CompositeDisposable, which
 * is cleared on destroy or before a delete.
 */
package com.vanniktech.feature.jalnerex.player

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.vanniktech.feature.ads.getAdsDelegateFactory
import com.vanniktech.feature.ads.showAdRewarding
import com.vanniktech.feature.billing.Billing
import com.vanniktech.feature.billing.create
import com.vanniktech.feature.billing.purchaseIfNecessary
import com.vanniktech.feature.database.plusAssign
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.JalnerexPlayerStatistic
import com.vanniktech.feature.jalnerex.databinding.JalnerexActivityPlayerBinding
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.feature.jalnerex.selectedOverlayStyle
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import com.vanniktech.ui.Action
import com.vanniktech.ui.ActionDelegate
import com.vanniktech.ui.ActionPlayer
import com.vanniktech.ui.color
import com.vanniktech.ui.dialog.PlayerDialog
import com.vanniktech.ui.finishTransition
import com.vanniktech.ui.setText
import com.vanniktech.ui.showActions
import com.vanniktech.ui.showYesNoDialog
import com.vanniktech.ui.styledAttributeColor
import com.vanniktech.ui.supportActionBarIcClose
import com.vanniktech.ui.tintIcons
import com.vanniktech.ui.visibleGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

/**
 * Passes itself to showActions, so a merge choice comes back through onActionClicked.
 */
class JalnerexPlayerActivity : AppCompatActivity(), ActionDelegate {
  private lateinit var binding: JalnerexActivityPlayerBinding
  /**
   * Set only inside the player callback in onCreate; the toolbar click, menu actions and merge
   * read it, so they depend on that callback having run.
   */
  private lateinit var player: JalnerexPlayer

  /**
   * clear disposes every held subscription but leaves the container usable, so later additions
   * still work.
   */
  private val compositeDisposable = CompositeDisposable()
  /**
   * Latest database statistic, read by updateJalnerexPlayerStatistic from both the statistic
   * callback and the unlock flow.
   */
  private var jalnerexPlayerStatistic: JalnerexPlayerStatistic? = null

  /**
   * LazyThreadSafetyMode.NONE skips synchronisation, so the first access has to stay on a single
   * thread.
   */
  private val adsDelegate by lazy(LazyThreadSafetyMode.NONE) { getAdsDelegateFactory().create() }

  private val unlimitedStatsSku = "unlimited_stats"

  private val unlimitedStatsPurchaseInteractor: Billing by lazy(LazyThreadSafetyMode.NONE) {
    create(unlimitedStatsSku, "premium", compositeDisposable)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The overlay goes onto the theme before super.onCreate and inflation, so inflated views
    // resolve its attributes.
    theme.applyStyle(selectedOverlayStyle(), true)
    super.onCreate(savedInstanceState)

    binding = JalnerexActivityPlayerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    // Returning here skips every subscription and listener below.
    val playerId = intent.getStringExtra(ARG_PLAYER_ID) ?: run {
      finish()
      return
    }

    binding.gamesHistory.filter(playerId)

    // May run on each database emission, and every run redraws the title, showing the deleted text
    // for a deleted player.
    compositeDisposable += getJalnerexDependencies().database.player(playerId) {
      this.player = it
      supportActionBar?.setText(if (player.deleted) getString(R.string.deleted) else player.name)
      supportActionBar?.setHomeAsUpIndicator(supportActionBarIcClose())
    }

    // A purchase and a rewarded ad both end in updateJalnerexPlayerStatistic(true), which only
    // changes views. A later statistic emission reads isPurchased again and redraws from that
    // result.
    binding.unlock.setOnClickListener {
      val onPurchased = { updateJalnerexPlayerStatistic(hasPurchased = true) }
      compositeDisposable += unlimitedStatsPurchaseInteractor.purchaseIfNecessary(true, onHasPurchased = {
        onPurchased()
        Disposables.empty()
      }, onNotPurchased = {
        compositeDisposable += adsDelegate.showAdRewarding(this, getJalnerexDependencies().rewardedInterstitialUnlimitedStatisticsId, onPurchased)
      })
    }

    // Each emission adds a further isPurchased subscription to the shared composite.
    compositeDisposable += getJalnerexDependencies().database.playerStatistic(playerId) {
      binding.min.setText(it.min)
      binding.avg.setText(it.avg)
      binding.max.setText(it.max)
      // The statistic is stored before updateJalnerexPlayerStatistic runs, which reads this field.
      // Before the first emission the chance texts are set to null.
      this.jalnerexPlayerStatistic = it

      // Views are touched in the result, so it is observed on the main thread.
      compositeDisposable += unlimitedStatsPurchaseInteractor.isPurchased()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeThrowing { hasPurchased: Boolean -> updateJalnerexPlayerStatistic(hasPurchased) }
    }

    binding.toolbar.setOnClickListener {
      val actions = getJalnerexDependencies().database.playersExcluding(playerId)
        .map { ActionPlayer(it.id, it.name) }

      // The list never contains this player, and it is not shown when it is empty or this player
      // is deleted.
      if (actions.isNotEmpty() && !player.deleted) {
        showActions(
          title = getString(R.string.jalnerex_merge_title, player.name),
          color = color(R.color.jalnerex_background),
          actions = actions,
          delegate = this
        )
      }
    }

    compositeDisposable += adsDelegate.onCreateRewardedOnly(this)
  }

  /**
   * With hasPurchased true, the unlock button is hidden and each chance is built with hasUnlocked
   * true.
   */
  private fun updateJalnerexPlayerStatistic(hasPurchased: Boolean) {
    binding.unlock.visibleGone(!hasPurchased)
    binding.statsSmallStraightChance.text = jalnerexPlayerStatistic?.smallStraightChance(hasUnlocked = hasPurchased)
    binding.statsFullHouseChance.text = jalnerexPlayerStatistic?.fullHouseChance(hasUnlocked = hasPurchased)
    binding.statsLargeStraightChance.text = jalnerexPlayerStatistic?.largeStraightChance(hasUnlocked = hasPurchased)
    binding.statsJalnerexChance.text = jalnerexPlayerStatistic?.jalnerexChance(hasUnlocked = hasPurchased)
  }

  /**
   * The chosen player is merged into the one shown here, not the other way round.
   */
  override fun onActionClicked(action: Action) {
    // Only ActionPlayer instances are passed to showActions with this delegate, so the cast matches.
    getJalnerexDependencies().database.merge(from = getJalnerexDependencies().database.player((action as ActionPlayer).playerId), into = player)
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }
    R.id.jalnerexMenuPlayerDelete -> {
      showYesNoDialog(
        title = getString(R.string.dialog_delete_player_title),
        message = getString(R.string.dialog_delete_player_message, player.name),
        positiveAction = {
          // A player without games is removed, so its listeners stop first.
          compositeDisposable.clear()
          getJalnerexDependencies().database.deletePlayerById(playerId = player.id)
          finish()
        }
      )
      true
    }
    // The dialog emits a pair of name then color, and every emission is written to the database
    // for this player id.
    R.id.jalnerexMenuPlayerEdit -> {
      compositeDisposable += PlayerDialog()
        .setName(player.name)
        .setColor(player.color)
        .show(this)
        .player()
        .subscribe {
          getJalnerexDependencies().database.editPlayer(playerId = player.id, name = it.first, color = it.second)
        }

      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.jalnerex_menu_player, menu)

    // Menu icons take colorOnPrimary, the theme color for content on the primary color.
    menu.tintIcons(styledAttributeColor(com.google.android.material.R.attr.colorOnPrimary))

    return super.onCreateOptionsMenu(menu)
  }

  override fun onBackPressed() = when {
    // When the ads delegate returns true, the press is consumed and the activity stays open.
    adsDelegate.onBackPressed(this) -> {
      // Nothing to do.
    }
    else -> super.onBackPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards every result to the games history view after the base handling.
    binding.gamesHistory.onActivityResult(this, requestCode, resultCode, data)
  }

  override fun finish() {
    super.finish()
    // Because finish is overridden, the home button, the delete action and a missing id all get
    // this transition.
    finishTransition()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops all remaining subscriptions, including nested ones from the unlock flow and the
    // statistic callback.
    compositeDisposable.clear()
  }

  companion object {
    /**
     * Intent extra key for the player id string read in onCreate.
     */
    const val ARG_PLAYER_ID = "arg-player-id"
  }
}
