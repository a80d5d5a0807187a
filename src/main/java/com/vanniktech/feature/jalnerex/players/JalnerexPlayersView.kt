package com.vanniktech.feature.jalnerex.players

import ads.CollectionUtils
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.b0_2
import androidx.lifecycle.lifecycleScope
import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import app.ui2.ItemAdapter
import app.ui2.NavigationMode
import com.google.android.flexbox.FlexboxLayoutManager
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.ui.ContextUtils
import com.vanniktech.ui.LinearLayout
import com.vanniktech.jalnerex.R
import app.jalnerex.currentgame.CurrentJalnerexGame
import databinding.YatzyViewPlayersBinding
import extensions.TextSetter
import app.jalnerex.ui.ActionTextFormatter
import app.jalnerex.ui.DeferredAction
import app.jalnerex.ui.SpannableUtils
import app.jalnerex.ui.JalnerexDependencies
import app.jalnerex.ui2.PlayersActionHandler
import kotlinx.coroutines.launch
import app.billing.SwitchLambda
import jalnerex.model.JalnerexPlayer
import styling.Separator
import styling.getAppTheme
import styling.getTextJoiner
import kotlin.LazyThreadSafetyMode.NONE

class JalnerexPlayersView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ItemAdapter.Listener<JalnerexPlayer> {
  private val binding: YatzyViewPlayersBinding
  /**
   * Built on first access only; NONE skips locking, so only the main thread may touch it.
   */
  private val adapterLazy = lazy(NONE) {
    ItemAdapter(
      layout = R.layout.jalnerex_view_player,
      listener = this,
    )
  }
  private val adapter: ItemAdapter<JalnerexPlayer> by adapterLazy

  init {
    // Inflating with this as root attaches the children directly, which bind(this) then looks up.
    LayoutInflater.from(context).inflate(R.layout.jalnerex_view_players, this)
    binding = YatzyViewPlayersBinding.bind(this)

    orientation = VERTICAL
  }

  override fun onCreateClick() {
    val attachedActivity = ContextUtils.requireHostActivity(context)

    TextSetter.add(
      compositeDisposable,
      TextSetter.subscribeMaybe(
        b0_2.d0(
          attachedActivity,
          attachedActivity.getString(R.string.dialog_player_name),
          null,
          null,
          attachedActivity.getString(R.string.create),
        ).a.hide(),
        PlayersActionHandler(attachedActivity, 1),
      ),
    )
  }

  override fun onCancel() {
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val attachedActivity = ContextUtils.requireHostActivity(context)

    binding.apply {
      // Flexbox wraps player entries onto as many rows as they need.
      recyclerView.layoutManager = FlexboxLayoutManager(context)
      recyclerView.adapter = adapter
      // Keeps the list from taking part in nested scrolling with the surrounding layout.
      recyclerView.isNestedScrollingEnabled = false

      val jalnerexDependencies = ActionTextFormatter.jalnerexDependencies(attachedActivity)

      val domain = jalnerexDependencies.gameRepository
      // Tied to the activity's lifecycle, not to this view's attachment.
      attachedActivity
        .lifecycleScope
        .launch {
          // Re-emits on every change to the players table, mapped on the repository dispatcher.
          TextSetter.mapToList(TextSetter.asFlow(domain.database.playerQueries.selectAll()), domain.dispatcher)
            .collect { list ->
              val hasPlayers = list.isNotEmpty()

              // With no players there is nothing to pick a variant for or play with.
              CollectionUtils.setVisible(variant, hasPlayers)
              CollectionUtils.setVisible(play, hasPlayers)
              // Players first, followed by the entry for creating a new one.
              adapter.setItems(
                list.map { SpannableUtils.toItem(it) } + listOf(ItemAdapter.Item.Create),
              )
            }
        }

      TextSetter.add(compositeDisposable, TextSetter.subscribeObservable(CollectionUtils.clicks(players), PlayersActionHandler(attachedActivity, 0)))

      val playersTheme = getAppTheme(players)
      if (playersTheme != null) {
        players.applyTheme(playersTheme)
      }

      val textJoiner = getTextJoiner(context)
      val padded = textJoiner.withEmoji("🧩", context.getString(R.string.jalnerex_game_variant))
      val prefix = textJoiner.join(Separator.COLON, listOf(padded), true)
      // Variant name is read once per attach.
      val variantName = ActionTextFormatter.variantName(context, jalnerexDependencies.preferencesStore.getVariant2())
      val actionHandler = DeferredAction(attachedActivity, this@JalnerexPlayersView, jalnerexDependencies)

      val variantBinding = variant.binding
      variantBinding.label.setText(prefix)
      // Hidden when the joiner yields no prefix.
      CollectionUtils.setVisible(variantBinding.label, prefix != null)
      variant.setValue(variantName)
      variantBinding.root.setOnClickListener { actionHandler() }

      TextSetter.add(compositeDisposable, TextSetter.subscribeObservable(adapter.selection.changes.hide(), SwitchLambda(this@JalnerexPlayersView, 10)))
      // The selection is read when play is clicked, not when it changes.
      TextSetter.add(compositeDisposable, TextSetter.subscribeObservable(CollectionUtils.clicks(play)) { startGameWithPlayers(jalnerexDependencies, attachedActivity) })
    }
  }

  private fun startGameWithPlayers(jalnerexDependencies: JalnerexDependencies, attachedActivity: BaseActivity) {
    // Player order follows the selection's iteration order.
    val playerIds = adapter.selection.selected.toList().map { it.id }
    val preferencesStore = jalnerexDependencies.preferencesStore
    val variant = preferencesStore.getVariant2()
    val adPlacement = jalnerexDependencies.adPlacementTracker.now().toEpochMilliseconds()
    val players = jalnerexDependencies.gameRepository.getPlayers(playerIds)
    val currentPlayers = players.map { player -> TextSetter.toCurrentPlayer(player, variant) }
    // Saved before the activity starts so the game screen can load it from the store.
    preferencesStore.setCurrentJalnerexGame(
      CurrentJalnerexGame(adPlacement, currentPlayers, variant),
    )

    val intent = Intent(attachedActivity, JalnerexCurrentGameActivity::class.java).putExtra("arg-ui-animation-type", 1)
    attachedActivity.startActivity(intent, null)
    // Must follow startActivity to override that launch's transition.
    ActivityUtils.overrideTransition(attachedActivity, NavigationMode.MODALLY)
  }
}
