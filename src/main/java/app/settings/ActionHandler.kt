/*
 * Bundles many small callbacks into one function object: the kind fixed at construction picks a
 * branch, which casts the stored target and the argument to that branch's types and acts on them.
 * Branches cover reminder and text-size updates, activity and dialog actions, SQL parameter
 * binding, leaderboard display, purchase mapping, text formatting and serial descriptor building.
 * Most branches return Unit, while kinds 11 and 12 return a computed list or string to the caller.
 */
package app.settings

import ads.ColorPickerBinding
import app.cash.sqldelight.db.SqlPreparedStatement
import app.dialog.PlayerEditDialog
import app.text.ActionText
import app.jalnerex.ui.ActionTextFormatter
import app.views.ViewRunnable
import app.jalnerex.ui.Leaderboards
import app.jalnerex.ui.JalnerexLeaderboardFilter
import app.jalnerex.ui.jalnerexSettings
import billing.RxBilling
import com.android.billingclient.api.Purchase
import com.vanniktech.feature.notifications.LocalNotificationsScheduler
import com.vanniktech.feature.preferences.ReminderTimePreference
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity.GamePagerAdapter
import com.vanniktech.feature.jalnerex.currentgame.JalnerexTextSizeView
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity.LeaderboardItem
import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity
import com.vanniktech.jalnerex.R
import kotlinx.datetime.LocalTime
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import purchases.Gebrek
import purchases.Purchased
import jalnerex.model.JalnerexGameQueries
import jalnerex.model.JalnerexPlayerQueries

/**
 * The target must have the type that the chosen kind's branch casts to, or invoking throws
 * ClassCastException.
 */
class ActionHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val target = this.target as ReminderTimePreference
                val it = p1 as LocalTime
                // The time goes to z as a string before the summary is refreshed, and the
                // application context is then cast to LocalNotificationsScheduler to reschedule
                // the reminder.
                target.z(it.toString())
                target.updateSummary(it)
                (target.context.applicationContext as LocalNotificationsScheduler).reschedule("reminder time changed")
                Unit
            }
            1 -> {
                // A null callback makes this branch do nothing.
                val target = this.target as (() -> Unit)?
                target?.invoke()
                Unit
            }
            2 -> {
                val target = this.target as JalnerexCurrentGameActivity
                // Clearing the stored current game before finishing means later reads of
                // currentGame return null.
                jalnerexSettings(target).currentGame.set(null)
                target.finish()
                Unit
            }
            3 -> {
                val target = this.target as GamePagerAdapter
                val pager = target.pager
                pager.post(ViewRunnable(pager, 1, 2))
                Unit
            }
            4 -> {
                val target = this.target as JalnerexTextSizeView
                val it = p1 as TextSize
                target.setTextSize(2, it.value)
                Unit
            }
            5 -> {
                val target = this.target as JalnerexGameQueries.ByIdsQuery<*>
                val binder = p1 as SqlPreparedStatement
                // Each id is bound at its list position counted from zero, so ids [a, b] bind a to
                // 0 and b to 1; kind 7 binds player ids the same way.
                for ((index, id) in target.ids.withIndex()) {
                    binder.bindString(index, id)
                }
                Unit
            }
            6 -> {
                val target = this.target as String
                val binder = p1 as SqlPreparedStatement
                binder.bindString(0, target)
                Unit
            }
            7 -> {
                val target = this.target as JalnerexPlayerQueries.ByIdsQuery<*>
                val binder = p1 as SqlPreparedStatement
                for ((index, id) in target.ids.withIndex()) {
                    binder.bindString(index, id)
                }
                Unit
            }
            8 -> {
                val target = this.target as JalnerexLeaderboardActivity
                val it = p1 as Pair<Leaderboards, JalnerexLeaderboardFilter>
                val leaderboards = it.first
                val filter = it.second
                // Menu actions are hidden only when a leaderboard is empty and neither a player
                // nor a variant filter is set, so an empty leaderboard with one selected player
                // keeps them visible.
                target.hideMenuActions = leaderboards.anyEmpty() && filter.playerIds.isEmpty() && filter.variants.isEmpty()
                target.sortOrder = leaderboards.sortingDirection
                target.invalidateOptionsMenu()
                val titleRes = R.string.jalnerex_leaderboard_empty_title
                val emptyItem = listOf(LeaderboardItem.EmptyStateEntry(target.getString(titleRes)))
                // When anyEmpty is true, all four lists get the same single empty-state entry;
                // otherwise each gets its own ranking mapped to entries.
                target.toolbarTheme.a(if (leaderboards.anyEmpty()) emptyItem else leaderboards.victoriesTotal.map(LeaderboardItem::LeaderboardEntry))
                target.dialogTheme.a(if (leaderboards.anyEmpty()) emptyItem else leaderboards.victoriesPercentage.map(LeaderboardItem::LeaderboardEntry))
                target.premiumState.a(if (leaderboards.anyEmpty()) emptyItem else leaderboards.singleGame.map(LeaderboardItem::LeaderboardEntry))
                target.adsManager.a(if (leaderboards.anyEmpty()) emptyItem else leaderboards.allGames.map(LeaderboardItem::LeaderboardEntry))
                Unit
            }
            9 -> {
                val target = this.target as JalnerexPlayersActivity
                val title = target.getString(R.string.dialog_player_name)
                val positiveButton = target.getString(R.string.create)
                val result = androidx.activity.b0_2.d0(target, title, null, null, positiveButton).a
                // The disposable built from the dialog result and createPlayer is kept in
                // target.disposables.
                val disposable = ah.f_2.a0(oe.g_2(result), target::createPlayer)
                ah.f_2.S(target.disposables, disposable)
                Unit
            }
            10 -> {
                val target = this.target as Purchased
                val it = p1 as e3.a_2
                oe.a_2(com.applovin.exoplayer2.a.c_2(15, it, target))
            }
            11 -> {
                val target = this.target as RxBilling
                val it = p1 as Purchase
                // Each product becomes one Gebrek sharing the purchase token, time and quantity,
                // so a purchase with two products yields a list of two.
                it.products.map { product ->
                    Gebrek(target.context.packageName, product, it.purchaseToken, it.purchaseTime, it.quantity)
                }
            }
            12 -> {
                val target = this.target as ActionTextFormatter
                // Returns the prefix directly followed by the formatted text for the key, with no
                // separator.
                val it = p1 as ActionText
                "${it.prefix}${target.format(it.key).text}"
            }
            13 -> {
                val target = this.target as (it: String) -> Unit
                target((p1 as String))
                Unit
            }
            14 -> {
                val target = this.target as app.ui2.ActionHandler
                val it = p1 as wa.a_2<*>
                val holder = it
                val binding = ColorPickerBinding.bind(holder.itemView)

                // holder.a receives a handler from app.billing built from the holder, its
                // ColorPickerBinding and this target.
                holder.a(app.billing.ActionHandler(holder, binding, target, 5))
                Unit
            }
            15 -> {
                val target = this.target as PlayerEditDialog
                val it = p1 as Pair<String, Int>
                // The name and colour pair is emitted to colorRelay before the dialog is
                // dismissed.
                target.colorRelay.onSuccess(it)
                target.dismiss()
                Unit
            }
            else -> {
                // Reached for kind 16 and above and for any negative kind.
                val target = this.target as ng.f_2<*>
                val it = p1 as ClassSerialDescriptorBuilder
                val map = target.e
                // Each map entry becomes a required element with no annotations, added in the
                // map's iteration order.
                map.forEach { (name, serializer) ->
                    it.element(name, serializer.descriptor, emptyList(), false)
                }
                Unit
            }
        }
    }
}
