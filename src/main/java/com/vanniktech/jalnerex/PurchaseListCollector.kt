package com.vanniktech.jalnerex

import adapters.ItemsAdapter
import game.GameEntry
import game.GameItem
import app.jalnerex.ui.GamesHeaderItem
import game.MainItem
import game.NewGameItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitted values must be List<GameEntry>, because T is cast unchecked.
 */
class PurchaseListCollector<T>(val adapter: ItemsAdapter<MainItem>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
      (
        @Suppress("UNCHECKED_CAST")
        value as List<GameEntry>
      )
      .let {
        // NewGameItem is always added, and the header only for a non-empty list. For example, 3
        // entries give NewGameItem, GamesHeaderItem(3), three GameItems.
        val separators = arrayOf<MainItem?>(
          NewGameItem,
          if (it.isEmpty()) null else GamesHeaderItem(it.size),
        ).filterNotNull()

        adapter.submit(
          separators + it.map(::GameItem),
        )
      }
  }
}
