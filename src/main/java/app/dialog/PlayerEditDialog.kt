/*
 * Shows a dialog for entering a name and choosing a colour, set up from a PlayerDialog stored in
 * the arguments under "arg-data". Results leave through two subjects. colorRelay succeeds with the
 * trimmed name and the picked colour when done is confirmed, and events completes when delete is
 * pressed. player() turns colorRelay into a name and ARGB pair. Each button stream acts only on
 * its first usable event and then dismisses. onDismiss clears every subscription made in
 * onCreateDialog.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.ui2.ViewColors
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.vanniktech.ui.Color
import com.vanniktech.ui.PlayerColor
import app.colorpicker.ColorPickerConfig
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.MaybeSubject
import com.vanniktech.ui.dialog.PlayerDialog
import com.vanniktech.ui.theming.appThemeColors
import com.vanniktech.jalnerex.databinding.DialogPlayerBinding

class PlayerEditDialog : DialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * As a MaybeSubject it delivers at most one result, and it replays that result to subscribers
     * who arrive after it is set.
     */
    val colorRelay = MaybeSubject.create<Pair<String, Color>>()
    /**
     * Completes on delete without carrying a value, so a subscriber only learns that delete
     * happened.
     */
    val events = CompletableSubject.create()
    val disposables = CompositeDisposable()

    /** The name and colour (ARGB) once done is pressed. */
    fun player(): Maybe<Pair<String, Int>> = colorRelay.map { it.first to it.second.argb }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = requireActivity()
        val themeColors = activity.appThemeColors()
        val binding = DialogPlayerBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(themeColors.bottomNavigationColor())

        // The double-bang throws if the argument is missing or is not a PlayerDialog, so the
        // caller must always supply it.
        val data = (requireArguments().getParcelable<Parcelable>("arg-data") as? PlayerDialog)!!

        binding.delete.isVisible = data.showDelete

        // Delete button: reacts to the first click.
        val deleteClicks = binding.delete.clicks().firstOrError()
        // The error branch also dismisses. It runs if the click stream ends before any click
        // arrives, because firstOrError then fails.
        disposables += deleteClicks.subscribe({ _ ->
            events.onComplete()
            dismiss()
        }, { _ -> dismiss() })

        // Done button or the keyboard's done action: takes the entered name once it isn't blank.
        val names = Observable.merge<Any>(binding.done.clicks(), binding.editText.imeDoneActions())
                .map { _: Any -> binding.editText.text.toString() }
                .filter { name: String -> name.isNotBlank() }
        // Whitespace-only input never gets past the filter, and the kept name is trimmed, so "
        // Ann " becomes "Ann".
        val doneClicks = names.map { name: String -> name.trim() }.firstOrError()
        // The name and the picked colour go to the caller before the dialog closes.
        disposables += doneClicks.subscribe({ name ->
            colorRelay.onSuccess(name to Color(binding.colorPickerView.selectedColor))
            dismiss()
        }, { _ -> dismiss() })

        ViewColors.animateTextColor(binding.done, themeColors.primaryOn())
        ViewColors.animateBackground(binding.done, themeColors.primaryColorValue())

        // Keeps done disabled while the field is blank, which matches the blank filter on the done
        // stream.
        disposables += binding.editText.textChanges()
                .subscribe { text: CharSequence -> binding.done.isEnabled = text.isNotBlank() }

        // Starts from the stored colour's ARGB when there is one, otherwise from a random
        // PlayerColor entry.
        binding.colorPickerView.applyTheme(themeColors, ColorPickerConfig(), data.color?.argb ?: PlayerColor.entries.random().color)

        binding.editText.hint = data.hint
        binding.editText.filters = listOf(InputFilter.LengthFilter(data.maxLength)).toTypedArray()
        binding.done.text = data.button
        // Leaves the field empty when there is no name.
        data.name?.let { binding.editText.setTextToEnd(it) }

        // Focus is requested after a 300 ms delay instead of immediately.
        binding.editText.postDelayed({ binding.editText.requestFocus() }, 300)

        // The dialog is created with the fragment's theme and shown before it is returned.
        return AlertDialog.Builder(activity, theme)
                .setView(binding.root).create().apply { show() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing disposes the button and text subscriptions, so they stop once the dialog is
        // gone.
        disposables.clear()
    }
}
