/*
 * Runs the score-sheet screen of a game in progress. It loads the current game model from
 * preferences, or creates one first, then shows one pager page per player, and every change from
 * one shared in-memory store is written back to preferences. GamePagerAdapter builds each player's
 * view against that same store and wires the view's next and previous streams to pager scrolling.
 * It also exposes the players' totals, which the activity turns into throttled interstitial ads.
 * Leaving always goes through a yes/no dialog: exiting only finishes, while finishing passes the
 * latest saved model to finishGame and opens the result screen.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.ui2.ActionHandler
import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import app.ui2.DepthPageTransformer
import app.ui2.NavigationMode
import app.ui2.PageAdapterBase
import com.vanniktech.feature.ads.getAdsDelegateFactory
import com.vanniktech.feature.billing.createRemoveAds
import com.vanniktech.feature.jalnerex.databinding.JalnerexActivityCurrentGameBinding
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.feature.yatzy.rules.YatzyGameRulesActivity
import com.vanniktech.ui.Action
import com.vanniktech.ui.ActionBottomSheets
import com.vanniktech.ui.ActionTextSize
import com.vanniktech.ui.InfiniteViewPager
import com.vanniktech.ui.showYesNoDialog
import com.vanniktech.ui.styledAttributeColor
import com.vanniktech.ui.tintIcons
import com.vanniktech.jalnerex.R
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class JalnerexCurrentGameActivity : BaseActivity() {
  private lateinit var binding: JalnerexActivityCurrentGameBinding
  /**
   * Set only after the null check in onCreate; showFinishDialog falls back to it when preferences
   * hold no model.
   */
  private lateinit var currentGame: CurrentGameModel
  private lateinit var adapter: GamePagerAdapter

  /**
   * Built on first use and given the activity's disposables.
   */
  private val billingLazy = lazy(LazyThreadSafetyMode.NONE) { createRemoveAds(disposables) }
  private val adsLazy = lazy(LazyThreadSafetyMode.NONE) { getAdsDelegateFactory().create() }
  private val settingsHolderLazy = lazy(LazyThreadSafetyMode.NONE) { JalnerexTextSizePreference(getJalnerexDependencies().preferences) }

  /**
   * Returns the text-size preference holder under this name, so code holding only a Context
   * reaches the same instance; every other name goes to the default lookup.
   */
  override fun getSystemService(name: String): Any? = if (name == "JalnerexTextSizePreference") {
    settingsHolderLazy.value
  } else {
    super.getSystemService(name)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A replay (player ids in the intent) starts a new game once; a recreation keeps the saved one.
    val playerIds = intent.getStringArrayListExtra("arg-player-ids")
    if (savedInstanceState == null && playerIds != null) {
      getJalnerexDependencies().preferences.currentGameModel = getJalnerexDependencies().createGame(playerIds)
    }
    // Read back after the optional write, so a fresh replay and a recreated screen both use what
    // preferences hold.
    val currentGame = getJalnerexDependencies().preferences.currentGameModel

    binding = JalnerexActivityCurrentGameBinding.inflate(layoutInflater)

    // With no stored game and no player ids there is nothing to show, so the screen closes before
    // setContentView or any subscription.
    if (currentGame == null) {
      finish()
      return
    }

    binding.root.setBackgroundColor(getJalnerexDependencies().theming().colorBackground)

    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)

    this.currentGame = currentGame

    supportActionBar?.subtitle = currentGame.title()
    supportActionBar?.title = getString(R.string.jalnerex)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(ActivityUtils.getCloseIcon(this))
    supportActionBar?.setHomeActionContentDescription(ActivityUtils.getCloseLabelRes(this))

    binding.viewPager.setPageTransformer(true, DepthPageTransformer())

    // One store backs all pages, so an edit on any page reaches both the saver below and the score
    // stream used for ads.
    val store = CurrentGamePlayerModelInMemoryStore(currentGame.playerGames)

    // Every change of a score sheet is saved, so the game survives leaving the screen.
    disposables += store.updates().subscribeThrowing {
      // Copies the model loaded in onCreate, so only playerGames changes; every other field keeps
      // its value from the start.
      getJalnerexDependencies().preferences.currentGameModel = currentGame.copy(playerGames = it)
    }

    val adapter = GamePagerAdapter(
      viewPager = binding.viewPager,
      context = this,
      currentGame = currentGame,
      store = store,
    )
    this.adapter = adapter

    binding.viewPager.adapter = adapter

    // Restores the page after recreation; otherwise starts at the first player.
    binding.viewPager.currentItem = savedInstanceState?.getInt("saved-current-item") ?: DEFAULT_ITEM

    disposables += adsLazy.value.onCreate(
      this,
      binding.bannerView,
      billingLazy.value,
      getJalnerexDependencies().bannerGameId,
      getJalnerexDependencies().interstitialGameId,
    )

    // Interstitials are shown at most once per interval.
    val throttleMillis = getJalnerexDependencies().preferences.interstitialAdIntervalMilliseconds

    // Only totals never seen before count. The first playerCount * ad-free rounds of them are
    // ignored; with 3 players and 2 rounds, the first 6 pass without an interstitial. After that,
    // at most one per throttle window.
    disposables += adapter
      .observeScores()
      .distinct()
      .filter { !isFinishing }
      .skip(currentGame.playerGames.size * getJalnerexDependencies().preferences.interstitialAdNumberOfAdFreeRounds)
      .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
      .map { adsLazy.value }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeThrowing { it.showInterstitial {} }

    // Back is intercepted so that leaving always asks first; the callback is enabled from creation
    // on.
    onBackPressedDispatcher.addCallback(
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          showExitDialog()
        }
      },
    )
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.jalnerex_menu_current_game, menu)
    menu.tintIcons(styledAttributeColor(com.google.android.material.R.attr.colorOnPrimary))
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Home and back both go to showExitDialog, so the close icon never leaves without confirmation.
   */
  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      showExitDialog()
      true
    }
    R.id.jalnerexMenuCurrentGameRules -> {
      val animationType = NavigationMode.MODALLY
      val intent = Intent(this, YatzyGameRulesActivity::class.java)
        .putExtra("arg-ui-animation-type", 1)
      startActivity(intent, null)
      // Runs after startActivity so the modal transition applies to the opening of the rules
      // screen.
      ActivityUtils.overrideTransition(this, animationType)
      true
    }
    R.id.jalnerexMenuCurrentGameTextSize -> {
      // Read once, only to mark the selected row in the sheet.
      val currentTextSize = getJalnerexDependencies().preferences.jalnerexTextSize

      // The preference only steps to the next size, so it steps until the picked one is reached.
      val onTextSizeSelected = object : ActionHandler {
        override fun handle(action: Action) {
          // The cast holds because every action offered in the sheet below is built as
          // ActionTextSize.
          while (getJalnerexDependencies().preferences.jalnerexTextSize.textSize != (action as ActionTextSize).value) {
            settingsHolderLazy.value.next()
          }
        }
      }

      ActionBottomSheets.showVertical(
        this,
        getString(R.string.text_size),
        JalnerexTextSize.values().map { ActionTextSize(value = it.textSize, title = it.textSize.toInt().toString(), isSelected = it == currentTextSize) },
        onTextSizeSelected,
      )

      true
    }
    R.id.jalnerexMenuCurrentGameFinish -> {
      showFinishDialog()
      true
    }
    else -> {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Read back under the same key in onCreate.
    outState.putInt("saved-current-item", binding.viewPager.currentItem)
  }

  /**
   * After confirmation, stores the game, opens it and then closes.
   */
  fun showFinishDialog() {
    showYesNoDialog(
      title = getString(R.string.jalnerex_finish_game),
      message = getString(R.string.jalnerex_finish_game_dialog_message),
      positiveAction = {
        val gameId = getJalnerexDependencies().finishGame(getJalnerexDependencies().preferences.currentGameModel ?: currentGame)
        startActivity(
          Intent(this, JalnerexGameActivity::class.java)
            .putExtra(JalnerexGameActivity.ARG_GAME_ID, gameId)
            .putExtra(JalnerexGameActivity.ARG_FROM_CURRENT_GAME, true),
        )
        finish()
      },
    )
  }

  /**
   * Closes without calling finishGame, unlike showFinishDialog.
   */
  fun showExitDialog() {
    showYesNoDialog(
      title = getString(R.string.jalnerex_exit_cancel),
      message = getString(R.string.jalnerex_exit_cancel_question),
      positiveAction = {
        finish()
      },
    )
  }

  /**
   * Page positions are player indexes in currentGame order; each page's subscriptions are kept per
   * view and disposed when the pager destroys that page.
   */
  internal class GamePagerAdapter(
    private val viewPager: InfiniteViewPager,
    private val context: BaseActivity,
    private val currentGame: CurrentGameModel,
    private val store: CurrentGamePlayerModelStore,
  ) : PageAdapterBase() {
    /**
     * Keyed by page view so destroyItem can find and dispose that page's subscriptions.
     */
    private val disposables = mutableMapOf<View, CompositeDisposable>()

    /**
     * Emits one list of totals, in store order, for each store update.
     */
    fun observeScores() = store.updates()
      .map { players -> players.map { it.total() } }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
      super.destroyItem(collection, position, view)

      // Removing the entry means a page instantiated again later gets a fresh one; if there is no
      // entry, the safe call does nothing.
      disposables.remove(view)?.dispose()
    }

    override fun getCount() = currentGame.playerGames.size

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
      // The player id, not the position, ties the view and the forward step count to the store's
      // data.
      val playerId = currentGame.playerGames[position].playerId

      val playerView = JalnerexCurrentGamePlayerView(
        context,
        store,
        playerId,
        currentGame.gameConfiguration(),
      )

      parent.addView(playerView)

      val subscription = CompositeDisposable()
      val playerCount = currentGame.playerGames.size

      // next() merges the next clicks with the auto change after an entered score. Both share one
      // 1-second throttle, and move on to the next player whose sheet is not full.
      subscription += playerView.next(playerCount)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeThrowing { viewPager.scrollForward(store.all().forwardStepsAfter(playerId)) }

      subscription += playerView.previous()
        .throttleFirst(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeThrowing { viewPager.scrollBackward(1) }

      disposables[playerView] = subscription

      return playerView
    }
  }

  companion object {
    /**
     * Position of the first player's page.
     */
    private const val DEFAULT_ITEM = 0
  }
}
