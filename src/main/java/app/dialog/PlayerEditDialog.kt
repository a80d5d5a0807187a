package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.colorpicker.ColorPickerConfig
import app.di.requireAppContext
import app.extensions.plusAssign
import app.extensions.setTextToEnd
import app.extensions.subscribeNext
import app.text.parseValue
import app.ui.PlayerColor
import app.ui.animateBackground
import app.ui.animateTextColor
import app.view.imeDoneActions
import com.vanniktech.ui.Color
import com.vanniktech.ui.dialog.PlayerDialog
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.jalnerex.databinding.DialogPlayerBinding

/**
 * Edits a player's name and color from the PlayerDialog stored under "arg-data". Every
 * subscription goes into disposables, which onDismiss releases.
 */
class PlayerEditDialog : DialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    val colorRelay = ve.d_2<Pair<String, Color>>()
    val events = ve.b_2()
    val disposables = de.b_2()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = requireHostActivity(requireActivity())
        val themeColors = activity.requireAppContext().themeColors(activity)
        val binding = DialogPlayerBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(themeColors.bottomNavigationColor)

        // Throws NullPointerException when "arg-data" is missing or is not a PlayerDialog.
        val data = (requireArguments().getParcelable<Parcelable>("arg-data") as? PlayerDialog)!!

        binding.delete.isVisible = data.canDelete

        // Delete button: reacts to the first click.
        val deleteClicks = ne.k_2(yb.a_2(binding.delete))
        // Both the value and the error callback dismiss the dialog, so a failing stream still
        // closes it.
        val deleteObserver = je.e_2<Any>({ _ -> dismiss() }, { _ -> dismiss() })
        deleteClicks.b(deleteObserver)
        disposables += deleteObserver

        // Done button or the keyboard's done action: takes the entered name once it isn't blank.
        val names = ne.m_2(
                ne.t_2(ae.f_2.h(yb.a_2(binding.done), binding.editText.imeDoneActions())) { _: Any -> binding.editText.text.toString() }
        ) { name: String -> name.isNotBlank() }
        // Trimming comes after the blank check, so "  Ann " is delivered as "Ann". A
        // whitespace-only name never gets through.
        val doneClicks = ne.k_2(ne.t_2(names) { name: String -> name.trim() })
        val doneObserver = je.e_2<String>({ _ -> dismiss() }, { _ -> dismiss() })
        doneClicks.b(doneObserver)
        disposables += doneObserver

        binding.done.animateTextColor(themeColors.primaryOn())
        binding.done.animateBackground(themeColors.primaryColorValue())

        // Keeps Done disabled for empty or whitespace-only text, matching the filter on the name
        // stream.
        disposables += zb.b_2(binding.editText)
                .subscribeNext { text: CharSequence -> binding.done.isEnabled = text.isNotBlank() }

        // With no stored color, a random PlayerColor is picked. It can differ each time the dialog
        // is created.
        binding.colorPickerView.applyTheme(themeColors, ColorPickerConfig(), data.color?.argb ?: PlayerColor.entries.random().color)

        binding.editText.hint = data.hint
        // The filter is set before the initial name, so a stored name longer than maxLength is cut
        // to that length.
        binding.editText.filters = listOf(InputFilter.LengthFilter(data.maxLength)).toTypedArray()
        binding.done.text = data.buttonText
        // Leaves the field empty when parseValue yields null.
        data.name.parseValue()?.let { binding.editText.setTextToEnd(it) }

        binding.editText.postDelayed({ binding.editText.requestFocus() }, 300)

        return AlertDialog.Builder(activity, theme)
                .setView(binding.root).create().apply { show() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the click and text subscriptions whether the dialog was closed by a button or
        // dismissed otherwise.
        disposables.f()
    }
}
