/*
 * Shows three leaderboard lists in a tabbed ViewPager. All three are fed from one database
 * observation, which is replaced whenever the player filter changes. The filter state lives in two
 * fields: showFilter copies new values from the bottom sheet into them and then runs
 * updateLeaderboards again. Opening the filter may first pass through a purchase check or a
 * rewarded ad. Database observations sit in their own CompositeDisposable, so they can be replaced
 * without ending the ad and purchase subscriptions, and onDestroy clears both.
 */
package com.vanniktech.feature.yatzy.leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.vanniktech.feature.ads.getAdsDelegateFactory
import com.vanniktech.feature.ads.showAdRewarding
import com.vanniktech.feature.billing.Billing
import com.vanniktech.feature.billing.create
import com.vanniktech.feature.billing.purchaseIfNecessary
import com.vanniktech.feature.database.plusAssign
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.UiLeaderboard
import com.vanniktech.feature.jalnerex.databinding.JalnerexActivityLeaderboardBinding
import com.vanniktech.feature.jalnerex.databinding.JalnerexAdapterItemLeaderboardBinding
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.feature.jalnerex.io.database.Leaderboards
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexPlayerFilterBottomSheet
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity
import com.vanniktech.feature.jalnerex.selectedOverlayStyle
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import com.vanniktech.ui.finishTransition
import com.vanniktech.ui.styledAttributeColor
import com.vanniktech.ui.supportActionBarIcClose
import com.vanniktech.ui.tintIcons
import com.vanniktech.ui.visibleGone
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

/**
 * One tab per board (victories, best game, all games), filtered by the players chosen in
 * [JalnerexPlayerFilterBottomSheet].
 */
class JalnerexLeaderboardActivity : AppCompatActivity() {
  private lateinit var binding: JalnerexActivityLeaderboardBinding

  /**
   * Holds the ad, billing and filter subscriptions for the activity's whole life.
   */
  private val compositeDisposable = CompositeDisposable()
  /**
   * Holds only the current leaderboard observation. It is kept apart so that clear() in
   * updateLeaderboards leaves compositeDisposable untouched.
   */
  private val databaseDisposable = CompositeDisposable()

  /**
   * LazyThreadSafetyMode.NONE: it is only read from main-thread callbacks, first in onCreate.
   */
  private val adsDelegate by lazy(LazyThreadSafetyMode.NONE) { getAdsDelegateFactory().create() }

  /**
   * Equals the product id of unlimitedFiltering in PremiumProducts; keep the two the same.
   */
  private val unlimitedFilteringSku = "unlimited_filtering"

  /**
   * Same as the player screen's statistics: the billing client lives until onDestroy, debug builds
   * get a stub.
   */
  private val unlimitedFilteringPurchaseInteractor: Billing by lazy(LazyThreadSafetyMode.NONE) {
    // Built only on the first paid filter click, because only that branch reads this lazy.
    create(unlimitedFilteringSku, "premium", compositeDisposable)
  }

  /**
   * Both filter fields start with these values and change only in showFilter.
   */
  private var playerIdsFilter: Set<String> = emptySet()
  private var onlyBetween = false

  /**
   * Tab order: index i of titles, adapters and pages must name the same board, and
   * updateLeaderboards relies on the order victories, best game, all games.
   */
  private val titles = listOf(R.string.jalnerex_leaderboard_victories, R.string.jalnerex_leaderboard_best_game, R.string.jalnerex_leaderboard_all_games)
  private val adapters = titles.map { LeaderboardAdapter() }
  /**
   * Lazy because inflating needs binding.viewPager as the parent, and binding is set only in
   * onCreate. Pages are inflated unattached, and the pager adds them later.
   */
  private val pages by lazy(LazyThreadSafetyMode.NONE) {
    adapters.map { leaderboardAdapter ->
      layoutInflater.inflate(R.layout.jalnerex_view_leaderboard_page, binding.viewPager, false).apply {
        findViewById<RecyclerView>(R.id.jalnerexViewLeaderboardPageRecyclerView).apply {
          layoutManager = LinearLayoutManager(context)
          adapter = leaderboardAdapter
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The overlay is applied before super.onCreate and before any view is inflated, so every view
    // picks it up.
    theme.applyStyle(selectedOverlayStyle(), true)
    super.onCreate(savedInstanceState)

    binding = JalnerexActivityLeaderboardBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setTitle(R.string.jalnerex_leaderboard)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(supportActionBarIcClose())

    // The pager hands out the prebuilt pages. instantiateItem adds the page and returns it as its
    // own key, so isViewFromObject compares them directly, and destroyItem only removes the view.
    // Each page keeps its adapter and data between visits.
    binding.viewPager.adapter = object : PagerAdapter() {
      override fun getCount() = pages.size
      override fun isViewFromObject(view: View, `object`: Any) = view == `object`
      override fun getPageTitle(position: Int): CharSequence = getString(titles[position])

      override fun instantiateItem(container: ViewGroup, position: Int) = pages[position].also { container.addView(it) }

      override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
    }
    // The tab labels come from getPageTitle.
    binding.tabLayout.setupWithViewPager(binding.viewPager)

    // The first query uses the initial empty filter.
    updateLeaderboards()

    // Only rewarded ads are used here. The disposable destroys them when onDestroy clears
    // compositeDisposable.
    compositeDisposable += adsDelegate.onCreateRewardedOnly(this)
  }

  private fun updateLeaderboards() {
    // Replaces the current query with one for the current filter.
    databaseDisposable.clear()
    // The database plusAssign wraps the DatabaseDisposable, so clearing this composite also
    // disposes it.
    databaseDisposable += getJalnerexDependencies().database.leaderboard(playerIdsFilter, onlyBetween) { leaderboards: Leaderboards ->
      listOf(leaderboards.victories, leaderboards.singleGame, leaderboards.allGames).forEachIndexed { index, list ->
        adapters[index].update(list)
        // Visibility follows isEmpty() of the whole Leaderboards object, so all three pages switch
        // between list and empty view together.
        pages[index].findViewById<View>(R.id.jalnerexViewLeaderboardPageRecyclerView).visibleGone(!leaderboards.isEmpty())
        pages[index].findViewById<View>(R.id.jalnerexViewLeaderboardPageEmpty).visibleGone(leaderboards.isEmpty())
      }
    }
  }

  private fun showFilter() {
    // Each call shows a new sheet, and its subscription stays in compositeDisposable until
    // onDestroy.
    compositeDisposable += JalnerexPlayerFilterBottomSheet()
      .show(this, playerIdsFilter, onlyBetween)
      .changes()
      .subscribeThrowing { (playerIds, onlyBetween) ->
        this.playerIdsFilter = playerIds
        // this. is required because the destructured lambda parameter shadows the field.
        this.onlyBetween = onlyBetween
        // Runs the query again with the new filter.
        updateLeaderboards()
      }
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }
    R.id.jalnerexMenuLeaderboardFilter -> {
      // The first uses are free. Afterwards the filter needs the purchase or a watched rewarded ad.
      if (getJalnerexDependencies().preferences.shouldPayForFiltering) {
        // onHasPurchased must return a Disposable, and showing the filter leaves nothing to
        // dispose. When the purchase is missing, a rewarded ad is offered instead, and its
        // disposable destroys the ad.
        compositeDisposable += unlimitedFilteringPurchaseInteractor.purchaseIfNecessary(true, onHasPurchased = {
          showFilter()
          Disposables.empty()
        }, onNotPurchased = {
          compositeDisposable += adsDelegate.showAdRewarding(this, getJalnerexDependencies().rewardedInterstitialUnlimitedFilteringId) { showFilter() }
        })
      } else {
        // Free uses open the filter straight away.
        showFilter()
      }
      // The filter item is always reported as handled, whichever path ran.
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.jalnerex_menu_leaderboard, menu)
    // Tints every menu icon with the theme's colorOnPrimary.
    menu.tintIcons(styledAttributeColor(com.google.android.material.R.attr.colorOnPrimary))

    return super.onCreateOptionsMenu(menu)
  }

  override fun onBackPressed() = when {
    // When the ads delegate consumes the back press, the activity stays open.
    adsDelegate.onBackPressed(this) -> Unit
    else -> super.onBackPressed()
  }

  /**
   * Every finish, including the one from the home button, runs finishTransition after
   * super.finish.
   */
  override fun finish() {
    super.finish()
    finishTransition()
  }

  /**
   * Ends the current leaderboard observation and every ad, billing and filter subscription.
   */
  override fun onDestroy() {
    super.onDestroy()
    databaseDisposable.clear()
    compositeDisposable.clear()
  }

  /**
   * An inner class, so it can use the activity's layoutInflater, getString and startActivity.
   */
  private inner class LeaderboardAdapter : RecyclerView.Adapter<LeaderboardViewHolder>() {
    private var items: List<UiLeaderboard> = emptyList()

    /**
     * notifyDataSetChanged rebinds every row, with no diffing.
     */
    fun update(items: List<UiLeaderboard>) {
      this.items = items
      @Suppress("NotifyDataSetChanged")
      notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LeaderboardViewHolder(JalnerexAdapterItemLeaderboardBinding.inflate(layoutInflater, parent, false))

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
      val item = items[position]
      // startText is given the localised "deleted" label.
      holder.binding.jalnerexAdapterItemLeaderboardTextViewStart.text = item.startText(getString(R.string.deleted))
      holder.binding.jalnerexAdapterItemLeaderboardTextViewEnd.text = item.endText

      // Deleted players have no screen to open.
      holder.itemView.setOnClickListener(
        if (item.playerDeleted) {
          null
        } else {
          // Animation type 1 is NavigationMode.MODALLY's id, matching the slide_to_top and stay
          // transition set just after.
          View.OnClickListener {
            @Suppress("DEPRECATION")
            startActivity(
              Intent(this@JalnerexLeaderboardActivity, JalnerexPlayerActivity::class.java)
                .putExtra("arg-ui-animation-type", 1)
                .putExtra("arg-overlay-style", -1)
                .putExtra(JalnerexPlayerActivity.ARG_PLAYER_ID, item.playerId),
              null,
            )
            // Called right after startActivity, so it animates that start.
            @Suppress("DEPRECATION")
            overridePendingTransition(com.vanniktech.feature.R.anim.slide_to_top, com.vanniktech.feature.R.anim.stay)
          }
        },
      )
      // A null listener does not make the view unclickable, so a recycled row that showed a
      // deleted player would stay clickable without this line.
      holder.itemView.isClickable = !item.playerDeleted
    }
  }

  /**
   * Holds the row binding, so each bind reaches the text views without looking them up again.
   */
  private class LeaderboardViewHolder(val binding: JalnerexAdapterItemLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)
}
