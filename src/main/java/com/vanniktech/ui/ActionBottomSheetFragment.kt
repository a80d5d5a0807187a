package com.vanniktech.ui

import adapterdsl.LayoutItemDelegate
import adapters.DiffDelegationAdapter
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.getDependencies
import app.ui.setUpBottomSheetBars
import app.ui2.ActionHandler
import app.ui2.BottomSheetLayout
import app.ui2.ExpandOnShowListener
import app.ui2.ItemDiffCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.jalnerex.R

/**
 * Bottom sheet that lists actions. A tap dismisses the sheet and forwards the action to
 * actionListener.
 */
class ActionBottomSheetFragment : BottomSheetDialogFragment(), ActionHandler {
  /**
   * This is not kept in the arguments. After the system recreates the fragment it is null, so taps
   * only dismiss.
   */
  var actionListener: ActionHandler? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    val activity = ContextUtils.requireHostActivity(requireActivity())
    val inflater = LayoutInflater.from(activity)

    // Inflated without a parent, so the root's layout params are dropped. setContentView supplies
    // its own.
    val rootView = inflater.inflate(R.layout.bottom_sheet_actions, null, false)
    val close: TextIconView = rootView.findViewById(R.id.close)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val title: PrimaryTextView = rootView.findViewById(R.id.title)

    // The theme comes from the host activity's dependencies. Its background color is applied to
    // both the content and the bottom sheet bars.
    val theme = activity.getDependencies().theme(activity)
    val backgroundColor = theme.backgroundColor()

    rootView.setBackgroundColor(backgroundColor)

    dialog.setContentView(rootView)

    // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
    val bottomSheetDialog = dialog as BottomSheetDialog
    bottomSheetDialog.setUpBottomSheetBars(activity, backgroundColor)

    val arguments = requireArguments()
    // Throws if "arg-data" is missing or is not an ActionBottomSheet. ActionBottomSheets.show
    // always puts it there.
    val actionData = (arguments.getParcelable<Parcelable>("arg-data") as? ActionBottomSheet)!!

    title.text = actionData.title

    close.setOnClickListener { dismiss() }

    // Every item uses one layout, and its click handler calls handle with the bound item.
    val adapter = DiffDelegationAdapter<Action>(
      ItemDiffCallback<Action> { oldItem, newItem -> oldItem == newItem },
      LayoutItemDelegate<Action, Action>(
        R.layout.adapter_item_action,
        { item, _, _ -> item is Action },
        { itemView.setOnClickListener { handle(item) } },
        { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) },
      ),
    )

    adapter.setItems(actionData.actions)

    recyclerView.adapter = adapter
    recyclerView.layoutManager = when (actionData.layout) {
      BottomSheetLayout.VERTICAL -> LinearLayoutManager(activity)
      BottomSheetLayout.GRID -> StaggeredGridLayoutManager()
    }

    bottomSheetDialog.setOnShowListener(ExpandOnShowListener(bottomSheetDialog))

    return dialog
  }

  /**
   * The sheet is dismissed before the listener is notified.
   */
  override fun handle(action: Action) {
    dismiss()

    actionListener?.handle(action)
  }
}
