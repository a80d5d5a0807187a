package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.di.requireAppContext
import app.extensions.plusAssign
import app.extensions.setTextToEnd
import app.extensions.subscribeNext
import app.ui.Capitalization
import app.view.imeDoneActions
import app.view.setVisible
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.databinding.DialogSingleLineBinding

/**
 * Callers set the vars below before the dialog is shown. They are read once in onCreateDialog.
 */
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
    var maxLength = 24
    var capitalization: Capitalization = Capitalization.TEXT_CAP_WORDS
    val textChanges = ve.d_2<String>()
    val disposables = de.b_2()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireHostActivity(requireActivity())
        val binding = DialogSingleLineBinding.inflate(layoutInflater)
        val themeColors = activity.requireAppContext().themeColors(activity)
        binding.root.setBackgroundColor(themeColors.bottomNavigationColor)

        val isTitleVisible = !title.isNullOrBlank()
        binding.title.setVisible(isTitleVisible)
        binding.title.text = title
        // The divider shows and hides together with the title.
        binding.divider.visibility = binding.title.visibility

        val isMessageVisible = !message.isNullOrBlank()
        binding.messageContainer.setVisible(isMessageVisible)
        binding.message.setVisible(isMessageVisible)
        binding.message.text = message

        val validInputs = ne.t_2(ne.t_2(zb.b_2(binding.editText)) { text: CharSequence -> text.toString() }) { text: String -> text.isNotBlank() }
        // Done is enabled only while the text has a non-blank character.
        disposables += validInputs.subscribeNext { isValid: Boolean -> binding.done.isEnabled = isValid }

        // Done button or the keyboard's done action: takes the entered text once it isn't blank.
        val doneTexts = ne.t_2(ae.f_2.h(yb.a_2(binding.done), binding.editText.imeDoneActions())) { _: Any -> binding.editText.text.toString() }
        // Blank text is dropped. Unlike the player dialog, the text is not trimmed.
        val doneResult = ne.k_2(ne.m_2(doneTexts) { text: String -> text.isNotBlank() })
        val doneObserver = je.e_2<String>({ _ -> dismiss() }, { _ -> dismiss() })
        doneResult.b(doneObserver)
        disposables += doneObserver

        // Maps each option, by its position, to an Android input type.
        binding.editText.inputType = when (capitalization.ordinal) {
            0 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            1 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            2 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            3 -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            4 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            5 -> InputType.TYPE_CLASS_NUMBER
            6 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            7 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> throw NoWhenBranchMatchedException()
        }
        // Set before the initial text, so initial text longer than maxLength is truncated.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.editText.hint = hint
        initialText?.let {
            binding.editText.setTextToEnd(it)
            // An initial text relabels Done as "save". A non-null buttonText, applied next,
            // overrides this.
            binding.done.text = getString(R.string.save)
        }
        buttonText?.let(binding.done::setText)

        binding.editText.postDelayed({ binding.editText.requestFocus() }, 300)

        return AlertDialog.Builder(activity, theme)
                .setView(binding.root).create().apply { show() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.f()
    }
}
