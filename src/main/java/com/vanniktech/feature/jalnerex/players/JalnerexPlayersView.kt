/*
 * Lets the user pick players from a chip list, add or delete players through dialogs, and start a
 * game with the picked ones. Attaching to the window wires the list to the adapter and opens three
 * subscriptions on compositeDisposable: the database player list, the adapter's selection changes
 * and play-button clicks. The selected set links them: the selection stream writes it, each new
 * player list is filtered by it, and starting a game reads its ids.
 */
package com.vanniktech.feature.jalnerex.players

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui2.ActivityUtils
import app.ui2.NavigationMode
import com.google.android.flexbox.FlexboxLayoutManager
import com.vanniktech.feature.database.plusAssign
import com.vanniktech.feature.jalnerex.asChipItem
import com.vanniktech.feature.jalnerex.databinding.JalnerexViewPlayersBinding
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import com.vanniktech.ui.ChipGroupCreationSelectionAdapter
import com.vanniktech.ui.ContextUtils
import com.vanniktech.ui.LinearLayout
import com.vanniktech.ui.clicksThrottled
import com.vanniktech.ui.dialog.PlayerDialog
import com.vanniktech.ui.showYesNoDialog
import com.vanniktech.ui.visibleGone
import com.vanniktech.jalnerex.R
import kotlin.LazyThreadSafetyMode.NONE

class JalnerexPlayersView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ChipGroupCreationSelectionAdapter.Listener<JalnerexPlayer> {
  private val binding: JalnerexViewPlayersBinding
  /**
   * Built on first use and given this view as listener, so create and delete clicks on the chips
   * come back to onCreateClick and onDeleteClicked.
   */
  private val adapter by lazy(NONE) { ChipGroupCreationSelectionAdapter<JalnerexPlayer>(this) }
  private var selected: Set<JalnerexPlayer> = emptySet()

  init {
    LayoutInflater.from(context).inflate(R.layout.jalnerex_view_players, this)
    // Binding must follow inflate, because it looks up the children that inflate just added to
    // this view.
    binding = JalnerexViewPlayersBinding.bind(this)

    orientation = VERTICAL
  }

  override fun onCreateClick() {
    val attachedActivity = ContextUtils.requireHostActivity(context)

    // Each name and color the dialog emits is stored as a new player; the subscription is kept in
    // compositeDisposable with the others.
    compositeDisposable += PlayerDialog(
      hint = attachedActivity.getString(R.string.dialog_player_name),
      button = attachedActivity.getString(R.string.create),
    ).show(attachedActivity).player().subscribe { (name, color) ->
      context.jalnerexDependencies.database.addPlayer(name, color)
    }
  }

  override fun onDeleteClicked(t: JalnerexPlayer) {
    // The player is deleted by id only when the user confirms the yes/no dialog.
    ContextUtils.requireHostActivity(context).showYesNoDialog(
      title = context.getString(R.string.dialog_delete_player_title),
      message = context.getString(R.string.dialog_delete_player_message, t.name),
      positiveAction = { context.jalnerexDependencies.database.deletePlayerById(playerId = t.id) },
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // FlexboxLayoutManager wraps the chips into rows, and turning off nested scrolling leaves
    // scrolling to whatever contains this view.
    binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.isNestedScrollingEnabled = false

    compositeDisposable += context.jalnerexDependencies.database.players { list ->
      // With no players there is nothing to play with.
      binding.play.visibleGone(list.isNotEmpty())
      // Selection is kept by id, so fresh player objects from the database still match.
      adapter.submitSelectedList(list.filter { player -> selected.any { it.id == player.id } }.toSet(), list.map { it.asChipItem() })
    }

    compositeDisposable += adapter.selectedChanges().subscribeThrowing { selection ->
      selected = selection
      // An empty selection disables the play button and shows the selection prompt.
      val canPlay = selection.isNotEmpty()
      // For example, selecting one chip gives canPlay true, so the button shows the play text and
      // is enabled; clearing it again restores the prompt and disables the button.
      binding.play.setText(if (canPlay) R.string.play else R.string.jalnerex_select_to_play)
      binding.play.isEnabled = canPlay
    }

    // Throttled clicks keep rapid taps from creating and starting more than one game.
    compositeDisposable += binding.play.clicksThrottled().subscribeThrowing { startGameWithPlayers() }
  }

  private fun startGameWithPlayers() {
    val attachedActivity = ContextUtils.requireHostActivity(context)
    val jalnerexDependencies = context.jalnerexDependencies
    // Saved before the activity starts so the game screen can load it from the preferences.
    jalnerexDependencies.preferences.currentGameModel = jalnerexDependencies.createGame(selected.map { it.id })

    attachedActivity.startActivity(Intent(attachedActivity, JalnerexCurrentGameActivity::class.java).putExtra("arg-ui-animation-type", 1), null)
    // Called right after startActivity so the modal transition applies to this launch.
    ActivityUtils.overrideTransition(attachedActivity, NavigationMode.MODALLY)
  }
}
