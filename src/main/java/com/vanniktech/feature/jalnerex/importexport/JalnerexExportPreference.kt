/*
 * Preference row for exporting, with a fixed key and title, whose clicks go to
 * ExportClickListener.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.jalnerex.R

class JalnerexExportPreference(
        context: Context,
        attributeSet: AttributeSet?,
) : VanniktechPreference(context, attributeSet) {

    init {
        key = "JalnerexExport"
        isPersistent = false
        title = context.getString(R.string.jalnerex_export)
        // The listener receives this preference as well as the context, while the import and
        // delete rows pass only the context.
        onPreferenceClickListener = ExportClickListener(this, context)
    }
}
