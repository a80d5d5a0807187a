/*
 * Builds a custom frame that inflates a horizontal row holding an icon, a label and a value text,
 * and wraps those views in a binding. Callers can then change only the value text. Inflation and
 * binding both happen once in init, so the binding is ready before any setValue call.
 */
package com.vanniktech.ui.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import bindings.ConfigurationHorizontalBinding
import com.vanniktech.ui.IconView
import com.vanniktech.ui.PrimaryTextView
import com.vanniktech.jalnerex.R
import viewutil.findChildView
import app.ui2.DisposableFrameLayout

class AnyConfigurationHorizontalView(context: Context, attributeSet: AttributeSet?) : DisposableFrameLayout(context, attributeSet) {
    private val binding: ConfigurationHorizontalBinding

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_configuration_any_horizontal, this, false)
        addView(view)
        // Binds the child views, remembering which id was missing for the error message.
        binding = run {
            // missingId is advanced just before each lookup, so when the chain stops it names the
            // first view not found; e.g. a missing label reports R.id.label.
            var missingId = R.id.icon
            val icon = findChildView(R.id.icon, view) as IconView?
            if (icon != null) {
                missingId = R.id.label
                val label = findChildView(R.id.label, view) as PrimaryTextView?
                if (label != null) {
                    missingId = R.id.value
                    val valueView = findChildView(R.id.value, view) as PrimaryTextView?
                    if (valueView != null) {
                        // The inflated root has to be a LinearLayout, or this cast throws.
                        return@run ConfigurationHorizontalBinding(view as LinearLayout, icon, label, valueView, 3)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Replaces only the value text; null leaves the text empty.
     */
    fun setValue(value: String?) {
        (binding.value as PrimaryTextView).text = value
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
