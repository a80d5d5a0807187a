/*
 * Clickable row that shows one selected JalnerexInput and offers a single-choice dialog to pick
 * another from the list given to setInputs. select shows a value and emits it on inputChanges only
 * when emit is true, so code can set a value silently while dialog picks always emit.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vanniktech.ui.LinearLayout
import com.vanniktech.feature.jalnerex.databinding.JalnerexViewInputSpinnerBinding
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.subjects.BehaviorSubject

internal class JalnerexInputSpinner(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  private val binding = JalnerexViewInputSpinnerBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Starts without a value, so the first selection is the first emission (callers skip it).
   */
  private val inputsSubject = BehaviorSubject.create<JalnerexInput>()

  private var inputs = emptyList<JalnerexInput>()
  /**
   * If this value is not in inputs, indexOf gives -1 and the dialog opens with nothing checked.
   */
  private var selected: JalnerexInput = JalnerexInputEmpty

  init {
    // A click offers the inputs in a single-choice dialog; the pick is shown and emitted.
    setOnClickListener {
      MaterialAlertDialogBuilder(context)
        .setSingleChoiceItems(inputs.map { it.toString() }.toTypedArray(), inputs.indexOf(selected)) { dialog, which ->
          dialog.dismiss()
          select(inputs[which], true)
        }
        .show()
    }
  }

  fun setInputs(inputs: List<JalnerexInput>) {
    // Only the choices change; the shown selection stays even if it is missing from the new list.
    this.inputs = inputs
  }

  fun select(input: JalnerexInput, emit: Boolean) {
    selected = input
    binding.textView.text = input.toString()

    if (emit) {
      inputsSubject.onNext(input)
    }
  }

  @CheckReturnValue fun inputChanges(): Observable<JalnerexInput> = inputsSubject.hide()
}
