/*
 * Shows a bottom sheet of player chips that filters a leaderboard by player selection and an "only
 * between" toggle. show() stores the starting selection, toggle state and background colour before
 * the dialog is built, and onCreateDialog reads them. The chips are filled from the database
 * player stream, and each later selection change updates selectedPlayers and the toggle's label.
 * The apply button dismisses the sheet and emits the chosen ids and the effective toggle through
 * changes().
 */
package com.vanniktech.feature.jalnerex.leaderboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.feature.database.plusAssign
import com.vanniktech.feature.jalnerex.R
import com.vanniktech.feature.jalnerex.asChipItem
import com.vanniktech.feature.jalnerex.databinding.JalnerexBottomSheetPlayerFilterBinding
import com.vanniktech.feature.jalnerex.getJalnerexDependencies
import com.vanniktech.feature.jalnerex.io.model.JalnerexPlayer
import com.vanniktech.feature.jalnerex.replaceLast
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import com.vanniktech.ui.ChipGroupCreationSelectionAdapter
import com.vanniktech.ui.clicksThrottled
import com.vanniktech.ui.getBackgroundColor
import com.vanniktech.ui.visibleGone
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

internal class JalnerexPlayerFilterBottomSheet : BottomSheetDialogFragment(), ChipGroupCreationSelectionAdapter.Listener<JalnerexPlayer> {
  /**
   * The adapter is not editable, so its create and delete callbacks below reject calls by
   * throwing.
   */
  private val playersAdapter by lazy(LazyThreadSafetyMode.NONE) { ChipGroupCreationSelectionAdapter<JalnerexPlayer>(this, editable = false) }
  private val subject = PublishSubject.create<Pair<Set<String>, Boolean>>()
  private val compositeDisposable = CompositeDisposable()
  private var onlyBetween = false
  private var colorBackground: Int? = null
  private var selectedPlayers: Set<String> = setOf()
  override fun onCreateClick() = throw UnsupportedOperationException("Can't be done")
  override fun onDeleteClicked(t: JalnerexPlayer) = throw UnsupportedOperationException("Can't be done")

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    val context = requireContext()
    val binding = JalnerexBottomSheetPlayerFilterBinding.inflate(LayoutInflater.from(context), null, false)
    binding.apply {
      dialog.setContentView(root)
      // With no colour given, the default sheet background and navigation bar colour stay
      // unchanged.
      colorBackground?.apply {
        root.setBackgroundColor(this)
        dialog.window?.navigationBarColor = this
      }
      recyclerView.apply {
        layoutManager = FlexboxLayoutManager(context)
        adapter = playersAdapter
      }
    }
    compositeDisposable += getJalnerexDependencies(context).database.players { jalnerexPlayers ->
      binding.apply {
        selectAll.setOnClickListener { playersAdapter.selectAll() }
        deselectAll.setOnClickListener { playersAdapter.deselectAll() }
        // Ids in selectedPlayers with no matching player in the database are dropped here.
        val selected = jalnerexPlayers.filter { selectedPlayers.contains(it.id) }.toSet()
        playersAdapter.submitSelectedList(selected, jalnerexPlayers.map { it.asChipItem().copy(icon = null) })
        // Filtering the database list, rather than using the set, keeps the names in database
        // order in the label.
        updateOnlyBetween(binding, context, jalnerexPlayers.filter { selected.contains(it) })
      }
    }
    binding.onlyBetween.isChecked = onlyBetween
    // skip(1) drops the first emission, so only later changes overwrite selectedPlayers, which
    // seeds the chip selection whenever the player list arrives.
    compositeDisposable += playersAdapter.selectedChanges().skip(1).subscribeThrowing { players ->
      updateOnlyBetween(binding, context, players)
      selectedPlayers = players.map { it.id }.toSet()
    }
    compositeDisposable += binding.apply.clicksThrottled().subscribeThrowing {
      dismiss()
      // The flag is true only if the toggle is both visible, meaning at least one player is
      // selected, and checked.
      subject.onNext(selectedPlayers to (binding.onlyBetween.visibility == View.VISIBLE && binding.onlyBetween.isChecked))
    }

    return dialog
  }

  private fun updateOnlyBetween(binding: JalnerexBottomSheetPlayerFilterBinding, context: Context, selected: Collection<JalnerexPlayer>) {
    binding.onlyBetween.apply {
      visibleGone(selected.isNotEmpty())
      // joinToString separates the names with ", " before replaceLast runs on the result.
      text = context.getString(R.string.jalnerex_only_between, selected.joinToString { it.name }.replaceLast(",", " &"))
    }
  }

  override fun onDetach() {
    super.onDetach()
    // clear() disposes the current subscriptions but keeps the container usable if the dialog is
    // created again.
    compositeDisposable.clear()
  }

  /**
   * The fields must be set before show() because onCreateDialog reads them, and apply returns this
   * so a caller can chain changes().
   */
  fun show(activity: FragmentActivity, selectedPlayers: Set<String>, onlyBetween: Boolean, colorBackground: Int? = activity.window?.decorView?.getBackgroundColor()) = apply {
    this.colorBackground = colorBackground
    this.selectedPlayers = selectedPlayers
    this.onlyBetween = onlyBetween
    show(activity.supportFragmentManager, "BottomSheetActions")
  }

  /**
   * hide() keeps callers from emitting, and because a PublishSubject does not replay, callers must
   * subscribe before the apply click.
   */
  @CheckReturnValue fun changes(): Observable<Pair<Set<String>, Boolean>> = subject.hide()
}
