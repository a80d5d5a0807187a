/*
 * Shows a one-field text entry dialog whose options are mutable properties set before the dialog
 * is shown. onCreateDialog reads all of them at once. The title with its divider and the message
 * each appear only when non-blank. textChanges succeeds once with the entered text, untrimmed,
 * when done or the keyboard's done action fires with non-blank input, and the dialog then
 * dismisses. Subscriptions live in disposables and are cleared on dismiss.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.vanniktech.ui.requireHostActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.MaybeSubject
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.databinding.DialogSingleLineBinding

class SingleLineDialog : DialogFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    var title: String? = null
    var message: String? = null
    var initialText: String? = null
    var hint: String? = null
    var multiline = false
    var buttonText: String? = null
    /**
     * Default cap of 24 characters, applied through a LengthFilter.
     */
    var maxLength = 24
    /**
     * Turned into an input type by its enum position, so the default selects text with capitalised
     * words.
     */
    var capitalization: Capitalization = Capitalization.TEXT_CAP_WORDS
    /**
     * Despite the name, it emits only once: the confirmed text, not every edit.
     */
    val textChanges = MaybeSubject.create<String>()
    val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity().requireHostActivity()
        val binding = DialogSingleLineBinding.inflate(layoutInflater)
        val themeColors = activity.themeColors
        binding.root.setBackgroundColor(themeColors.bottomNavigationColor())

        val isTitleVisible = !title.isNullOrBlank()
        binding.title.isVisible = isTitleVisible
        binding.title.text = title
        // The divider copies the title's visibility, so the two always appear or hide together.
        binding.divider.visibility = binding.title.visibility

        val isMessageVisible = !message.isNullOrBlank()
        binding.messageContainer.isVisible = isMessageVisible
        binding.message.isVisible = isMessageVisible
        binding.message.text = message

        // Done is enabled only while the field holds non-blank text.
        val validInputs = binding.editText.textChanges().map { text: CharSequence -> text.toString() }.map { text: String -> text.isNotBlank() }
        disposables += validInputs.subscribe { isValid: Boolean -> binding.done.isEnabled = isValid }

        // Done button or the keyboard's done action: takes the entered text once it isn't blank.
        val doneTexts = Observable.merge<Any>(binding.done.clicks(), binding.editText.imeDoneActions()).map { _: Any -> binding.editText.text.toString() }
        // Unlike the name in PlayerEditDialog, the text is not trimmed, so " a " is passed on as
        // it is.
        val doneResult = doneTexts.filter { text: String -> text.isNotBlank() }.firstOrError()
        // The text goes to the caller before the dialog closes.
        disposables += doneResult.subscribe({ text ->
            textChanges.onSuccess(text)
            dismiss()
        }, { _ -> dismiss() })

        // Maps each option, by its position, to an Android input type.
        binding.editText.inputType = when (capitalization.ordinal) {
            // Depends on the enum's declaration order, so reordering entries changes the keyboard.
            // An ordinal above 7 throws.
            0 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            1 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            2 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            3 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            4 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            5 -> InputType.TYPE_CLASS_NUMBER
            6 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            7 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> throw NoWhenBranchMatchedException()
        }
        // Replaces any existing filters with the single length limit.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.editText.hint = hint
        // Prefilled text puts the cursor at the end and relabels done as save.
        initialText?.let {
            binding.editText.setTextToEnd(it)
            binding.done.text = getString(R.string.save)
        }
        // Runs after the save relabel, so an explicit buttonText always wins.
        buttonText?.let(binding.done::setText)

        // Delays the focus request by 300 ms.
        binding.editText.postDelayed({ binding.editText.requestFocus() }, 300)

        return AlertDialog.Builder(activity, theme)
                .setView(binding.root).create().apply { show() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Disposes the validity and done subscriptions when the dialog closes.
        disposables.clear()
    }
}
