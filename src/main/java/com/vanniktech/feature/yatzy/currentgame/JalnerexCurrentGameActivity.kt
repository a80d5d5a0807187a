package com.vanniktech.feature.yatzy.currentgame

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import appbar.setUpMenu
import appbar.updateSubtitle
import app.ui2.BaseActivity
import app.ui2.BottomSheetLayout
import app.ui2.DepthPageTransformer
import app.ui2.PageAdapterBase
import base.TextSizeSelectionListener
import base.UiAnimationType
import base.closeIcon
import base.closeLabelRes
import base.overrideTransition
import base.showSimpleMessageDialog
import com.jakewharton.rxbinding4.view.clicks
import com.vanniktech.feature.yatzy.rules.YatzyGameRulesActivity
import com.vanniktech.ui.ActionCustom
import com.vanniktech.ui.ActionTextSize
import com.vanniktech.ui.InfiniteViewPager
import com.vanniktech.ui.showBottomSheet
import com.vanniktech.jalnerex.R
import common.Platform
import common.getCoreDependencies
import common.setUpBottomSheetBars
import common.textJoiner
import databinding.YatzyActivityCurrentGameBinding
import extensions.applyFontSettings
import extensions.plusAssign
import extensions.subscribeSafely
import format.formatDecimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import app.settings.TextSize
import jalnerex.getDependencies
import jalnerex.variantName
import app.jalnerex.currentgame.CurrentGamePlayerView
import app.jalnerex.currentgame.CurrentJalnerexGame
import yatzygame.PlayerModel
import yatzygame.PlayerViewModel
import yatzygame.JalnerexTextSizePreference

class JalnerexCurrentGameActivity : BaseActivity() {
  private lateinit var binding: YatzyActivityCurrentGameBinding
  private lateinit var currentGame: CurrentJalnerexGame
  private lateinit var adapter: GamePagerAdapter

  private val billingLazy = lazy(LazyThreadSafetyMode.NONE) { getDependencies(this).billing }
  private val adsLazy = lazy(LazyThreadSafetyMode.NONE) { getDependencies(this).ads }
  private val settingsHolderLazy = lazy(LazyThreadSafetyMode.NONE) { JalnerexTextSizePreference(this) }

  /**
   * Code holding this activity as its context can fetch the text-size preference holder by this
   * name; it is created once, on first request.
   */
  override fun getSystemService(name: String): Any? = if (name == "JalnerexTextSizePreference") {
    settingsHolderLazy.value
  } else {
    super.getSystemService(name)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val currentGame = getDependencies(this).preferencesStore.loadCurrentGame()

    binding = YatzyActivityCurrentGameBinding.inflate(layoutInflater)

    // Without a saved game the activity closes before setContentView, so the lateinit fields are
    // never set and later code must not run.
    if (currentGame == null) {
      finish()
      return
    }

    val theme = getCoreDependencies(this).createTheme(this)
    binding.root.setBackgroundColor(theme.backgroundColor)

    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    applyFontSettings()

    this.currentGame = currentGame

    val textJoiner = textJoiner()

    supportActionBar?.updateSubtitle(textJoiner.formatNameList(currentGame.playerGames.map(PlayerModel::name)).orEmpty())
    supportActionBar?.title = textJoiner.joinWithColons(getString(R.string.jalnerex_game_variant), variantName(currentGame.variant))

    supportActionBar?.setHomeAsUpIndicator(closeIcon())
    supportActionBar?.setHomeActionContentDescription(closeLabelRes())

    setUpBottomSheetBars()

    binding.viewPager.setPageTransformer(true, DepthPageTransformer())

    val viewModel = PlayerViewModel(
      context = this,
      playerIds = currentGame.playerGames,
      billing = billingLazy.value,
    )

    disposables += viewModel

    // The first emission is skipped. The lambda reads the adapter field assigned further down, so
    // that assignment has to stay ahead of any change.
    disposables += viewModel.observeChanges().skip(1).subscribeSafely {
      adapter.notifyDataSetChanged()
    }

    val adapter = GamePagerAdapter(
      viewPager = binding.viewPager,
      context = this,
      currentGame = currentGame,
      viewModel = viewModel,
    )
    this.adapter = adapter

    binding.viewPager.adapter = adapter

    // Restores the page shown before recreation; a fresh start opens the first page.
    binding.viewPager.currentItem = savedInstanceState?.getInt("saved-current-item") ?: DEFAULT_ITEM

    // Rebuilds the menu only when the totals list is non-empty and differs from the previous one.
    disposables += adapter
      .observeScores()
      .observeOn(AndroidSchedulers.mainThread())
      .filter { it.isNotEmpty() }
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeSafely { invalidateOptionsMenu() }

    disposables += adsLazy.value.setUpWithBanner(
      this,
      binding.bannerView,
      billingLazy.value,
      getDependencies(this).testSlotId,
      getDependencies(this).slotId,
    )

    // Interstitials are shown at most once per interval, which depends on the platform.
    val throttleMillis = when (getDependencies(this).application.platform) {
      // 2 min + 30 s = 150,000 ms on Android; on iOS 1 min + 45 s = 105,000 ms.
      Platform.ANDROID -> 2.minutes.inWholeMilliseconds + 30.seconds.inWholeMilliseconds
      Platform.IOS -> 1.minutes.inWholeMilliseconds + 45.seconds.inWholeMilliseconds
    }

    // Only totals never seen before count. The first playerCount * 2 of them are ignored; with 3
    // players, the first 6 pass without an interstitial. After that, at most one per throttle
    // window, and only if one is ready.
    disposables += adapter
      .observeScores()
      .distinct()
      .filter { !isFinishing }
      .skip(currentGame.playerGames.size * 2L)
      .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
      .map { adsLazy.value }
      .filter { it.isInterstitialReady }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeSafely { it.showInterstitial(this) }

    // Always enabled, so back always asks for confirmation instead of leaving at once.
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
    menu.setUpMenu(this)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      showExitDialog()
      true
    }
    R.id.jalnerexMenuCurrentGameRules -> {
      val animationType = UiAnimationType.MODALLY
      val intent = Intent(this, YatzyGameRulesActivity::class.java)
        .putExtra("arg-ui-animation-type", 1)
        .putExtra("variant", currentGame.variant.name)
      startActivity(intent, null)
      overrideTransition(animationType)
      true
    }
    R.id.jalnerexMenuCurrentGameTextSize -> {
      val currentTextSize = getDependencies(this).preferencesStore.textSize()
      // The current size is added so a custom value stays selectable. distinctBy keeps the first
      // entry, so a preset with the same value wins. Current 22 gives 16, 20, 22, 25, …
      val textSizes = (listOf(16f, 20f, 25f, 30f, 35f, 45f, 50f).map { TextSize(it, false) } + listOf(currentTextSize))
        .distinctBy { it.value }
        .sortedBy { it.value }

      val onTextSizeSelected = { textSize: TextSize ->
        getDependencies(this).preferencesStore.setTextSize(textSize)
      }

      showBottomSheet(
        this,
        getString(R.string.text_size),
        ActionCustom.ACTIONS + textSizes.map { ActionTextSize(formatDecimal(it.value.toDouble()), it.value, it.isCustom) },
        TextSizeSelectionListener(onTextSizeSelected, this),
        BottomSheetLayout.STAGGERED,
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
    // The key must match the one read in onCreate.
    outState.putInt("saved-current-item", binding.viewPager.currentItem)
  }

  /**
   * After confirmation, marks the stored game finished and then closes.
   */
  fun showFinishDialog() {
    showSimpleMessageDialog(
      context = this,
      title = getString(R.string.jalnerex_finish_game),
      message = getString(R.string.jalnerex_finish_game_dialog_message),
      positiveText = getString(R.string.yes),
      negativeText = getString(R.string.no),
      positiveAction = {
        getDependencies(this).preferencesStore.finishCurrentGame()
        finish()
      },
    )
  }

  /**
   * Closes without calling finishCurrentGame, unlike showFinishDialog.
   */
  fun showExitDialog() {
    showSimpleMessageDialog(
      context = this,
      title = getString(R.string.jalnerex_exit_cancel),
      message = getString(R.string.jalnerex_exit_cancel_question),
      positiveText = getString(R.string.yes),
      negativeText = getString(R.string.no),
      positiveAction = {
        finish()
      },
    )
  }

  class GamePagerAdapter(
    private val viewPager: InfiniteViewPager,
    private val context: BaseActivity,
    private val currentGame: CurrentJalnerexGame,
    private val viewModel: PlayerViewModel,
  ) : PageAdapterBase() {
    /**
     * One disposable set per page view, disposed in destroyItem so subscriptions do not outlive
     * their page.
     */
    private val disposables = mutableMapOf<View, CompositeDisposable>()

    /**
     * Every change emits the full current totals, not the change itself.
     */
    fun observeScores() = viewModel.scoreChanges
      .hide()
      .map { viewModel.totalScores() }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
      super.destroyItem(collection, position, view)

      // The key is the view instantiateItem returned, which is the object passed back here.
      disposables.remove(view)?.dispose()
    }

    /**
     * One page per player.
     */
    override fun getCount() = currentGame.playerGames.size

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
      val playerId = currentGame.playerGames[position].playerId

      val playerView = CurrentGamePlayerView(
        context,
        viewModel,
        playerId,
        currentGame.variant,
      )

      parent.addView(playerView)

      val subscription = CompositeDisposable()
      val playerCount = currentGame.playerGames.size
      val playerBinding = playerView.binding
      val nextClicks = playerBinding.next.clicks()

      // Moves on to the next player once a score has been entered.
      val turnFinished = Observable.mergeArray(
        playerBinding.ones.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.twos.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.threes.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.fours.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.fives.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.sixes.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.onePair.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.twoPairs.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.threeOfAKind.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.fourOfAKind.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.smallStraight.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.largeStraight.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.fullHouse.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.chance.scoreChanges.skip(1).filter { it.isFilled },
        playerBinding.jalnerex.scoreChanges.skip(1).filter { it.isFilled },
      )
        .filter { playerView.hasFinishedTurn(playerCount) }
        .throttleFirst(1L, TimeUnit.SECONDS)
        .timeInterval()
        .map { }

      // Turn ends are mapped to Unit to merge with next clicks. Both share one 1-second throttle,
      // so a click right after an auto-advance does not advance twice. Each score cell's first
      // emission is skipped, so only later entries count.
      subscription += nextClicks
        .mergeWith(turnFinished)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeSafely { viewPager.currentItem = viewPager.currentItem + 1 }

      subscription += playerBinding.previous.clicks()
        .throttleFirst(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeSafely { viewPager.currentItem = viewPager.currentItem - 1 }

      // Must use the returned view as key so destroyItem can find and dispose it.
      disposables[playerView] = subscription

      return playerView
    }
  }

  companion object {
    private const val DEFAULT_ITEM = 0
  }
}
