/*
 * Shows the player list from the player repository and lets the user add, archive, rename or
 * delete players. The adapter draws Player items as rows with action buttons and Header items as
 * title rows. onCreate attaches it to the recycler view and fills it from the repository's players
 * flow. Every button only launches a repository call in the activity's lifecycle scope, so the
 * list on screen changes only when that flow emits again.
 */
package com.vanniktech.feature.jalnerex.player

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseActivity
import base.ItemDiffCallback
import base.closeIcon
import base.closeLabelRes
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.vanniktech.feature.jalnerex.databinding.JalnerexActivityPlayersBinding
import com.vanniktech.feature.jalnerex.databinding.JalnerexAdapterItemHeaderBinding
import com.vanniktech.feature.jalnerex.databinding.JalnerexAdapterItemPlayerBinding
import com.vanniktech.jalnerex.R
import common.getDependencies
import common.setUpWindowBars
import app.jalnerex.ui.JalnerexPlayersItem
import data.yatzyDependencies
import extensions.applyTitle
import extensions.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class JalnerexPlayersActivity : BaseActivity() {

  /**
   * When a new list arrives, items are matched by id, so players and headers need distinct ids for
   * rows to update in place.
   */
  private val adapter = AsyncListDifferDelegationAdapter(
    ItemDiffCallback<JalnerexPlayersItem> { it.id },
    adapterDelegate<JalnerexPlayersItem.Player, JalnerexPlayersItem>(R.layout.jalnerex_adapter_item_player) {
      val binding = JalnerexAdapterItemPlayerBinding.bind(itemView)

      bind {
        // The id is read at bind time, so each click acts on the player this row was bound to.
        val playerId = item.id
        binding.name.text = item.name

        binding.deleteArchived.setOnClickListener {
          lifecycleScope.launch {
            yatzyDependencies().playerRepository.deleteArchivedPlayer(playerId)
          }
        }

        binding.renameArchived.setOnClickListener {
          lifecycleScope.launch {
            yatzyDependencies().playerRepository.renameArchivedPlayer(playerId)
          }
        }

        binding.archive.setOnClickListener {
          lifecycleScope.launch {
            yatzyDependencies().playerRepository.archivePlayer(playerId)
          }
        }

        // Deleting asks for confirmation first.
        binding.delete.setOnClickListener {
          // The dialog shows the player's name. Only the OK button deletes; cancel just closes the
          // dialog.
          AlertDialog.Builder(context)
            .setMessage(item.name)
            .setPositiveButton(android.R.string.ok) { _, _ ->
              lifecycleScope.launch {
                yatzyDependencies().playerRepository.deletePlayer(playerId)
              }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        }
      }
    },
    adapterDelegate<JalnerexPlayersItem.Header, JalnerexPlayersItem>(R.layout.jalnerex_adapter_item_header) {
      val binding = JalnerexAdapterItemHeaderBinding.bind(itemView)

      bind {
        binding.title.text = item.title
      }
    },
  )
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding =
      JalnerexActivityPlayersBinding.inflate(layoutInflater).apply {
        val dependencies = getDependencies()

        // The themed background is set before the view is attached, so it is already in place when
        // the screen is first drawn.
        root.setBackgroundColor(dependencies.createTheme(this@JalnerexPlayersActivity).backgroundColor())
        setContentView(root)

        setSupportActionBar(toolbar)
        setUpWindowBars()

        supportActionBar?.applyTitle(getString(R.string.dialog_players))
        supportActionBar?.setHomeAsUpIndicator(closeIcon())
        supportActionBar?.setHomeActionContentDescription(closeLabelRes())

        recyclerView.adapter = adapter

        // Collection lasts as long as the activity's lifecycle scope. Each emission replaces the
        // whole list, and the differ works out the changed rows.
        lifecycleScope.launch {
          yatzyDependencies().playerRepository
            .players()
            .collect {
              adapter.items = it
            }
        }

        fab.clicks()
          .onEach {
            val input = EditText(this@JalnerexPlayersActivity)

            AlertDialog.Builder(this@JalnerexPlayersActivity)
              .setTitle(R.string.player_add)
              .setView(input)
              .setPositiveButton(R.string.add) { _, _ ->
                val playerName = input.text.toString()
                // itemCount counts header rows too, so two headers and three players give a
                // position of 5 for the new player.
                val position = adapter.itemCount
                lifecycleScope.launch {
                  yatzyDependencies().playerRepository.addPlayer(playerName, position)
                }
              }
              .show()
          }
          .launchIn(lifecycleScope)
      }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home button shows a close icon, so pressing it finishes this screen.
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }

    return super.onOptionsItemSelected(item)
  }
}
