/*
 * Layout that inflates a vertical title and value row and adds it as its only child. It then
 * checks that the icon, title and value views exist, throwing an exception that names any missing
 * one. bindItem fills the title and value and sets a click handler. setValue changes only the
 * value.
 */
package com.vanniktech.ui.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.vanniktech.ui.IconView
import com.vanniktech.ui.PrimaryTextView
import com.vanniktech.ui.R
import viewbindings.ConfigurationVerticalBinding
import views.BaseLayout

class AnyConfigurationVerticalView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {
  private val binding: ConfigurationVerticalBinding

  init {
    // With attachToRoot false, inflate returns the layout's own root view, so view is that root,
    // and the next line adds it to this layout.
    val view = LayoutInflater.from(context).inflate(R.layout.now_rxui_anyconfiguration_vertical, this, false)
    addView(view)

    // The icon only has to be present.
    view.findViewById<IconView>(R.id.icon) ?: throw missingView(R.id.icon)

    binding = ConfigurationVerticalBinding(
      root = view as LinearLayout,
      title = view.findViewById<PrimaryTextView>(R.id.configuration_title) ?: throw missingView(R.id.configuration_title),
      value = view.findViewById<PrimaryTextView>(R.id.configuration_value) ?: throw missingView(R.id.configuration_value),
    )
  }

  fun bindItem(title: String, value: String, onClick: () -> Unit) = with(binding) {
    this.title.text = title
    setValue(value)

    // The listener is set on the inflated row, not on this view, and each call replaces the
    // previous listener.
    root.setOnClickListener { onClick() }
  }

  fun setValue(value: String) = with(binding) {
    this.value.text = value
  }

  private fun missingView(id: Int) = NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
