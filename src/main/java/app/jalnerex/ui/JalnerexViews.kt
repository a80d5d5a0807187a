/*
 * Builds the games screen's list adapter, with one delegate for each item type: players, player
 * statistics, history header and history game. Each delegate pairs its own layout and inflater
 * with a view holder. The activity, menuId, ads manager and shared CompositeDisposable are passed
 * to the holders that use them, so subscriptions those holders start are disposed together. The
 * file also formats a player's statistics into its text views.
 */
package app.jalnerex.ui

import app.ads.AdsManager
import app.ui2.BaseActivity
import app.ui2.ItemSelector
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.databinding.JalnerexAdapterItemPlayerStatisticsBinding
import io.reactivex.disposables.CompositeDisposable

internal fun buildAdapters(
    activity: BaseActivity,
    menuId: String?,
    adsManager: AdsManager?,
    compositeDisposable: CompositeDisposable
): AsyncListDifferDelegationAdapter<Identifiable> {
  // Resolved once, on first access, and then shared by every statistics holder.
  // LazyThreadSafetyMode.NONE means there is no locking, so it must be read from only one thread.
  val requireHost = lazy(LazyThreadSafetyMode.NONE) { activity.requireToolbarHost(compositeDisposable) }
  return AsyncListDifferDelegationAdapter(
      ItemSelector { i -> i.value.first },
      adapterDelegate<PlayersItem, Identifiable>(R.layout.jalnerex_adapter_item_players, layoutInflater = PlayersItemInflater) {
        PlayersViewHolder(this)
      },
      adapterDelegate<PlayerStatisticItem, Identifiable>(R.layout.jalnerex_adapter_item_player_statistics, layoutInflater = StatisticsItemInflater) {
        PlayerStatisticsViewHolder(this, activity, compositeDisposable, adsManager, requireHost)
      },
      adapterDelegate<GamesHeaderItem, Identifiable>(R.layout.jalnerex_adapter_item_games_history_header, layoutInflater = HistoryHeaderInflater) {
        GamesHeaderViewHolder(this, GamesHeaderActionHandler(this, compositeDisposable, menuId))
      },
      adapterDelegate<HistoryGameItem, Identifiable>(R.layout.jalnerex_adapter_item_history_game, layoutInflater = HistoryGameInflater) {
        HistoryGameViewHolder(this, menuId, activity)
      }
  )
}

// Values are only revealed once the statistics are unlocked, otherwise a "?" placeholder is shown.
internal fun bindPlayerStatistics(binding: JalnerexAdapterItemPlayerStatisticsBinding, statistics: PlayerStatisticEntry, unlocked: Boolean) {
  ViewUtils.setVisible(binding.unlock, !unlocked)
  val statistic = statistics.statistic
  // Worked example: unlocked with 42 gives "42%", unlocked with null gives "/", and locked always
  // gives "? %".
  binding.winPercentage.text = (statistic.winPercentage?.toString()?.plus("%") ?: "/").takeIf { unlocked } ?: "? %"
  binding.bonusPercentage.text = (statistic.bonusPercentage?.toString()?.plus("%") ?: "/").takeIf { unlocked } ?: "? %"
  binding.jalnerexPercentage.text = (statistic.jalnerexPercentage?.toString()?.plus("%") ?: "/").takeIf { unlocked } ?: "? %"
  binding.largeStraightPercentage.text = (statistic.largeStraightPercentage?.toString()?.plus("%") ?: "/").takeIf { unlocked } ?: "? %"
  binding.smallStraightPercentage.text = (statistic.smallStraightPercentage?.toString()?.plus("%") ?: "/").takeIf { unlocked } ?: "? %"
  // The high score gets no percent sign, and it shows "?" while locked.
  binding.highScore.text = (statistic.highScore?.toString() ?: "/").takeIf { unlocked } ?: "?"
}
