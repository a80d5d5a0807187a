/*
 * Shows a bottom sheet dialog that lists the actions from one parcelled ActionBottomSheet
 * argument, either as a single column or as a two-column staggered grid. The arguments must be set
 * before the dialog is created, because onCreateDialog reads them with requireArguments and a
 * non-null assertion. Tapping a row goes through handle, which dismisses the sheet first and then
 * passes the action on to actionListener, if one is set.
 */
package com.vanniktech.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui2.ActionHandler
import app.ui2.BottomSheetLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.vanniktech.ui.theming.appThemeColors
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.jalnerex.R

class ActionBottomSheetFragment : BottomSheetDialogFragment(), ActionHandler {
  /**
   * Receives the tapped action after dismissal. It is a plain property and is not stored in the
   * arguments, so a fragment the system recreates from saved state has no listener and a tap only
   * dismisses.
   */
  var actionListener: ActionHandler? = null

  /** Replaces the theme's background colour when set; not kept in the arguments either. */
  var backgroundColor: Int? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    val activity = requireActivity()
    val inflater = LayoutInflater.from(activity)

    val rootView = inflater.inflate(R.layout.bottom_sheet_actions, null, false)
    val close: TextIconView = rootView.findViewById(R.id.close)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val title: PrimaryTextView = rootView.findViewById(R.id.title)

    // The theme comes from the app's theme settings. Its background color, or backgroundColor when
    // set, is applied to both the content and the bottom sheet bars.
    val theme = activity.appThemeColors()
    // This local shadows the property of the same name, so an explicit backgroundColor takes
    // precedence over the theme's colour.
    val backgroundColor = backgroundColor ?: theme.backgroundColor()

    rootView.setBackgroundColor(backgroundColor)

    dialog.setContentView(rootView)

    // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog in its
    // onCreateDialog.
    val bottomSheetDialog = dialog as BottomSheetDialog
    bottomSheetDialog.window?.navigationBarColor = backgroundColor

    val arguments = requireArguments()
    // Throws if the "arg-data" entry is missing or is not an ActionBottomSheet.
    val actionData = (arguments.getParcelable<Parcelable>("arg-data") as? ActionBottomSheet)!!

    title.text = actionData.title

    close.setOnClickListener { dismiss() }

    val adapter = AsyncListDifferDelegationAdapter<Action>(
      object : DiffUtil.ItemCallback<Action>() {
        // Identity and content both use equality, so a changed action shows up as a removal plus
        // an insertion rather than as an in-place update.
        override fun areItemsTheSame(oldItem: Action, newItem: Action) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Action, newItem: Action) = oldItem == newItem
      },
      adapterDelegate<Action, Action>(R.layout.adapter_item_action) {
        // The click goes to this fragment's handle rather than straight to actionListener, so the
        // sheet closes before the action is delivered.
        itemView.setOnClickListener { handle(item) }
        val icon: TextIconView = findViewById(R.id.icon)
        val text: PrimaryTextView = findViewById(R.id.title)
        bind {
          icon.setImageResource(item.iconResId())
          text.text = item.displayText(context)
        }
      },
    )

    adapter.items = actionData.actions

    recyclerView.adapter = adapter
    // This is a when expression with no else branch, so every BottomSheetLayout value needs its
    // own branch here.
    recyclerView.layoutManager = when (actionData.layout) {
      BottomSheetLayout.VERTICAL -> LinearLayoutManager(activity)
      BottomSheetLayout.STAGGERED -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    // The sheet opens fully expanded rather than stopping at its peek height.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

    return dialog
  }

  override fun handle(action: Action) {
    dismiss()

    actionListener?.handle(action)
  }
}
