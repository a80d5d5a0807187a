/*
 * Preference row for importing, with a fixed key and title, whose clicks go to
 * ImportClickListener.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.jalnerex.R

class JalnerexImportPreference(
    context: Context,
    attributeSet: AttributeSet?,
) : VanniktechPreference(context, attributeSet) {

  init {
    key = "JalnerexImport"
    // Nothing is saved under this key; the row exists only to react to clicks.
    isPersistent = false
    title = context.getString(R.string.jalnerex_import)
    onPreferenceClickListener = ImportClickListener(context)
  }
}
