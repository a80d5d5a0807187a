/*
 * Declares a non-persistent contact row with fixed title and summary text. Its click is handled by
 * a ContactClickListener.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.ContextUtils
import com.vanniktech.jalnerex.R
import prefs.ContactClickListener

/**
 * Contact row. Its click listener gets the activity found from the context.
 */
class ContactPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  init {
    key = "preferenceContact"
    isPersistent = false
    title = context.getString(R.string.preferences_about_contact)
    // Resolved here because the listener is built from the activity, not from the plain context.
    val activity = ContextUtils.requireHostActivity(context)
    summary = "contact@app.example"
    onPreferenceClickListener = ContactClickListener(activity)
  }
}
