/*
 * Declares a non-persistent row titled from resources. Its click is handled by a ShareAppAction
 * built from the context.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.jalnerex.R
import sharing.ShareAppAction

class ShareAppPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  init {
    key = "preferenceShareTheApp"
    isPersistent = false
    title = context.getString(R.string.preferences_about_share_app)
    onPreferenceClickListener = ShareAppAction(context)
  }
}
