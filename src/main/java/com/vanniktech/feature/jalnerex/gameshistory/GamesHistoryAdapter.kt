/*
 * Lists past games in a RecyclerView, one row per game, with player and point text worked out for
 * the viewing player. The owner calls update with fresh games and a player id, and the adapter
 * rebuilds its items. DiffUtil, keyed by game id, then sends only the row changes. Tapping a row
 * opens that game's screen, and the row's button opens the current-game screen with that game's
 * player ids, both with a slide-to-top transition.
 */
package com.vanniktech.feature.jalnerex.gameshistory

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity
import com.vanniktech.feature.jalnerex.into
import com.vanniktech.feature.jalnerex.io.model.HistoryGame
import com.vanniktech.ui.DiffUtilHelperString
import com.vanniktech.ui.inflate

/**
 * The activity both starts the screens and resolves the localized string shown for deleted
 * players.
 */
internal class GamesHistoryAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Always replaced as a whole in update and never changed in place, so the copy taken there still
   * holds the old rows.
   */
  private var items: List<Item> = emptyList()

  /**
   * Item is sealed, so this when must cover every subclass; adding a new kind of item will not
   * compile until it gets a view type here.
   */
  override fun getItemViewType(position: Int) = when (items[position]) {
    is Item.HistoryGameItem -> VIEW_TYPE_GAME
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
    VIEW_TYPE_GAME -> GamesHistoryViewHolder(parent)
    else -> throw IllegalArgumentException("Unknown view type $viewType")
  }

  override fun getItemCount() = items.size

  /**
   * Both click listeners are set again on every bind, so a recycled holder always acts on the item
   * it now shows.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = items[position]) {
      is Item.HistoryGameItem -> (holder as GamesHistoryViewHolder).also { gamesHolder ->
        gamesHolder.itemView.setOnClickListener {
          @Suppress("DEPRECATION")
          activity.startActivity(
            Intent(activity, JalnerexGameActivity::class.java)
              .putExtra("arg-ui-animation-type", 1)
              .putExtra("arg-overlay-style", -1)
              .putExtra("arg-game-id", item.historyGame.gameId),
            null,
          )

          activity.overridePendingTransition(com.vanniktech.feature.R.anim.slide_to_top, com.vanniktech.feature.R.anim.stay)
        }

        gamesHolder.textViewStart.into(item.historyGame.playerText(item.playerId, activity.getString(R.string.deleted)))
        gamesHolder.textViewMiddle.into(item.historyGame.pointText(item.playerId))

        val playerIds = item.historyGame.playerIds()
        // A game with no player ids gets a disabled button, so the current-game screen is never
        // opened with an empty player list.
        gamesHolder.button.isEnabled = playerIds.isNotEmpty()
        gamesHolder.button.setOnClickListener {
          @Suppress("DEPRECATION")
          activity.startActivity(
            Intent(activity, JalnerexCurrentGameActivity::class.java)
              .putExtra("arg-ui-animation-type", 1)
              .putExtra("arg-overlay-style", -1)
              .putStringArrayListExtra("arg-player-ids", ArrayList(playerIds)),
            null,
          )

          activity.overridePendingTransition(com.vanniktech.feature.R.anim.slide_to_top, com.vanniktech.feature.R.anim.stay)
        }
      }
    }
  }

  fun update(data: List<HistoryGame>, playerId: String?) {
    // This copy gives the diff the old rows to compare against after items is reassigned.
    val oldItems = ArrayList(items)
    val newItems = mutableListOf<Item>()

    data.forEach { newItems.add(Item.HistoryGameItem(it, playerId)) }

    items = newItems
    // Rows match by id, so old games [a, b] and new games [b, c] give one removal and one
    // insertion, and b is kept.
    DiffUtil.calculateDiff(DiffUtilHelperString(oldItems, items) { it.id }).dispatchUpdatesTo(this)
  }

  sealed class Item {
    abstract val id: String

    /**
     * The id defaults to the game id, so items for the same game count as the same row even when
     * playerId differs.
     */
    data class HistoryGameItem(val historyGame: HistoryGame, val playerId: String?, override val id: String = historyGame.gameId) : Item()
  }

  class GamesHistoryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.jalnerex_adapter_item_game)) {
    /**
     * The views are looked up once per holder, on first use, without locking.
     */
    internal val textViewStart: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.jalnerexAdapterItemGameTextViewStart) }
    internal val textViewMiddle: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.jalnerexAdapterItemGameTextViewMiddle) }
    internal val button: Button by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<Button>(R.id.jalnerexAdapterItemGameButton) }
  }

  companion object {
    const val VIEW_TYPE_GAME = 1
  }
}
