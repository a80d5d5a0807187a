package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import app.appComponent
import com.vanniktech.ui.contextActivity
import com.vanniktech.jalnerex.R
import prefs.ContactClickListener

/**
 * Contact row. Its click listener gets the context, the activity found from it, and the app's
 * contact config.
 */
class ContactPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  init {
    B("preferenceContact")
    s = false
    D(context.getString(R.string.preferences_about_contact))
    val activity = context.contextActivity()
    val contactConfig = appComponent(activity).contactConfig()
    C("contact@app.example")
    f = ContactClickListener(context, activity, contactConfig, this)
  }
}
