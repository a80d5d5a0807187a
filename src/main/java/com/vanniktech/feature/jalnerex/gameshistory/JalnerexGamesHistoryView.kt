/*
 * Shows a list of past games, either for all players or for one player, and keeps it in sync with
 * the database while the view is attached. Attaching wires the adapter and divider, hooks the
 * import/export button to an action sheet and starts one database query whose callback feeds
 * update. filter swaps that query for a player-specific one. update refreshes the header count and
 * hands the games to the adapter. The host activity must forward its results to onActivityResult
 * so an import can finish.
 */
package com.vanniktech.feature.jalnerex.gameshistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import com.vanniktech.feature.database.plusAssign
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.feature.jalnerex.databinding.JalnerexViewGamesHistoryBinding
import com.vanniktech.feature.jalnerex.importexport.JalnerexExporter
import com.vanniktech.feature.jalnerex.importexport.JalnerexImporter
import com.vanniktech.feature.jalnerex.io.model.HistoryGame
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import com.vanniktech.ui.Action
import com.vanniktech.ui.ActionDelegate
import com.vanniktech.ui.ActionExport
import com.vanniktech.ui.ActionImport
import com.vanniktech.ui.LinearLayout
import com.vanniktech.ui.asActivity
import com.vanniktech.ui.clicksThrottled
import com.vanniktech.ui.color
import com.vanniktech.ui.showActions
import io.reactivex.disposables.CompositeDisposable

class JalnerexGamesHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), ActionDelegate {
  /**
   * Null means all games are shown; only filter sets it.
   */
  private var optionalPlayerId: String? = null
  /**
   * Holds at most one live database query, kept apart from compositeDisposable so changing the
   * query leaves click and export subscriptions alone.
   */
  private val databaseDisposable = CompositeDisposable()

  private val binding = JalnerexViewGamesHistoryBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Built on first access and needs the context to resolve to an Activity.
   */
  private val adapter by lazy(LazyThreadSafetyMode.NONE) { GamesHistoryAdapter(context.asActivity()) }

  init {
    orientation = VERTICAL
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (isInEditMode) return

    binding.recyclerView.adapter = adapter
    // Without this guard, each reattach would stack another divider.
    if (binding.recyclerView.itemDecorationCount == 0) {
      binding.recyclerView.addItemDecoration(DividerItemDecoration(context, VERTICAL))
    }

    compositeDisposable += binding.importExport.clicksThrottled().subscribeThrowing {
      context.asActivity().showActions(context.color(R.color.jalnerex_background), listOf(ActionImport(context.getString(R.string.jalnerex_import)), ActionExport(context.getString(R.string.jalnerex_export))), this)
    }

    // A local copy lets the compiler smart-cast the mutable property to non-null.
    val optionalPlayerId = optionalPlayerId

    // Clearing first ensures a reattach or an earlier filter call never leaves two queries
    // updating the list.
    databaseDisposable.clear()
    databaseDisposable += if (optionalPlayerId != null) {
      context.jalnerexDependencies.database.gamesByPlayer(optionalPlayerId) { update(it) }
    } else {
      context.jalnerexDependencies.database.games { update(it) }
    }
  }

  override fun onActionClicked(action: Action) {
    if (action is ActionImport) {
      JalnerexImporter().import(context.asActivity())
    } else if (action is ActionExport) {
      compositeDisposable += JalnerexExporter().export(context.asActivity(), optionalPlayerId)
    }
  }

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    compositeDisposable += JalnerexImporter().importActivityResult(activity, requestCode, resultCode, data)
  }

  fun filter(playerId: String) {
    optionalPlayerId = playerId

    databaseDisposable.clear()
    databaseDisposable += context.jalnerexDependencies.database.gamesByPlayer(playerId) { update(it) }
  }

  internal fun update(games: List<HistoryGame>) {
    binding.header.setText(R.string.jalnerex_games_history)
    // For example, 3 games give the title followed by " (3)".
    binding.header.append(" (${games.size})")
    binding.headerContainer.visibility = if (games.isEmpty()) GONE else VISIBLE

    adapter.update(games, optionalPlayerId)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // Stops database callbacks while detached; the next attach subscribes again.
    databaseDisposable.clear()
  }
}
