package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.jalnerex.R
import sharing.ShareAppAction

/**
 * Preference row whose click runs ShareAppAction.
 */
class ShareAppPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs) {
  init {
    B("preferenceShareTheApp")
    s = false
    D(context.getString(R.string.preferences_about_share_app))
    f = ShareAppAction(context, 1)
  }
}
