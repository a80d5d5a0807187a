/*
 * A LinearLayout that inflates its input layout into itself during construction and exposes an
 * InputSubject of JalnerexInput. Its only constructor takes a context and attributes.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vanniktech.ui.LinearLayout
import databinding.YatzyInputViewBinding
import subject.InputSubject

class JalnerexInputView : LinearLayout {
  companion object {
    const val DEFAULT_VALUE = 0
  }

  private val binding: YatzyInputViewBinding = YatzyInputViewBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Created with the view and never replaced, so a subscriber keeps one subject for the view's
   * whole lifetime.
   */
  val inputSubject = InputSubject<JalnerexInput>()

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
