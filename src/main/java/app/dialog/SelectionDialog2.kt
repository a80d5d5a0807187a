/*
 * Shows a titled list of selectable items read from a SelectionDialog stored under
 * "arg-selection-dialog", with positive and negative buttons. Both buttons only forward to
 * listener.onAction() and do not dismiss the dialog themselves. Each onCreateDialog rebuilds
 * itemValues as an id-to-checked map. The lazily built adapter is handed the items and attached to
 * the RecyclerView.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.di.requireAppContext
import com.vanniktech.ui.dialog.SelectionDialog
import com.vanniktech.ui.dialog.SelectionItem
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.databinding.DialogSelectionBinding
import kotlin.LazyThreadSafetyMode.NONE

class SelectionDialog2 : DialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * When no listener is set, both buttons do nothing.
     */
    var listener: Callback? = null
    val disposables = de.b_2()
    /**
     * The lazy delegate defers construction until onCreateDialog, by which time itemDelegate,
     * declared below, has been assigned.
     */
    private val adapter by lazy(NONE) {
        va.d_2(itemDelegate)
    }
    /**
     * Insertion order follows the items. For example, items a (checked) and b give {a=true,
     * b=false}.
     */
    var itemValues: MutableMap<String, Boolean> = LinkedHashMap()
    /**
     * Built from the item layout, the filter object, a no-op lambda and the view factory below.
     */
    val itemDelegate = wa.b_2(R.layout.adapter_item_selection_item, SelectionItemFilter, { _ -> }, ItemViewFactory)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = requireHostActivity(requireActivity())
        val themeColors = activity.requireAppContext().themeColors(activity)
        val binding = DialogSelectionBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(themeColors.bottomNavigationColor)
        val data = (requireArguments().getParcelable<Parcelable>("arg-selection-dialog") as? SelectionDialog)!!

        binding.title.text = data.title

        // associate keeps the last entry for a repeated id, so duplicate ids collapse to one key.
        itemValues = data.items.associate { it.id to it.isChecked }.toMutableMap()
        adapter.a(data.items)
        binding.recyclerView.adapter = adapter

        binding.positiveButton.text = data.positiveText
        binding.negativeButton.text = data.negativeText
        // Both buttons call the same onAction with no argument.
        binding.negativeButton.setOnClickListener { listener?.onAction() }
        binding.positiveButton.setOnClickListener { listener?.onAction() }

        return AlertDialog.Builder(activity, theme)
                .setView(binding.root)
                .create().apply { show() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.f()
    }

    /**
     * Matches any SelectionItem and ignores the list and position arguments.
     */
    object SelectionItemFilter : (Any, List<Any>, Int) -> Boolean {
        override fun invoke(_call: Any, _t1: List<Any>, _i: Int): Boolean = _call is SelectionItem
    }

    /**
     * Inflates with the parent for layout params but does not attach, because attachToRoot is
     * false.
     */
    object ItemViewFactory : (ViewGroup, Int) -> View {
        override fun invoke(parent: ViewGroup, layout: Int): View {
            return LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    }
}
