package com.vanniktech.feature.jalnerex.currentgame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vanniktech.ui.LinearLayout
import com.vanniktech.ui.TextIconView
import com.vanniktech.jalnerex.R
import inputbinding.YatzyViewInputSpinnerBinding
import subjects.ValueSubject
import views.findChildViewById
import app.jalnerex.currentgame.ScoreCell

internal class JalnerexInputSpinner(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  /**
   * The layout is inflated into this view, so child lookups below search under this view.
   */
  private val binding = run {
    LayoutInflater.from(context).inflate(R.layout.jalnerex_view_input_spinner, this)

    // Fails at construction, naming the resource, when the layout lacks a required child, rather
    // than leaving a null for later.
    fun <T : View> requiredView(id: Int): T = findChildViewById<T>(id, this) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    YatzyViewInputSpinnerBinding(
      this,
      requiredView<TextIconView>(R.id.icon),
      requiredView<JalnerexTextSizeView>(R.id.textView),
    )
  }

  val inputsSubject = ValueSubject<ScoreCell?>()

  var inputs = emptyList<ScoreCell?>()
    set(newInputs) {
      field = newInputs
    }
}
