/*
 * Category that titles itself and, once attached to a preference hierarchy, fills itself with the
 * import, export and delete rows, passing its own context and attributes to each.
 */
package com.vanniktech.feature.jalnerex.importexport

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import com.vanniktech.feature.preferences.VanniktechPreferenceCategory
import com.vanniktech.jalnerex.R

class JalnerexPreferenceCategory @JvmOverloads constructor(
        context: Context,
        private val attributeSet: AttributeSet? = null,
) : VanniktechPreferenceCategory(context, attributeSet) {

    init {
        title = context.getString(R.string.jalnerex)
    }

    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager) {
        // The super call runs first so this category is attached to the manager before any child
        // is added to it.
        super.onAttachedToHierarchy(preferenceManager)

        // Rows are added in the order import, export, delete.
        addPreference(JalnerexImportPreference(context, attributeSet))
        addPreference(JalnerexExportPreference(context, attributeSet))
        addPreference(JalnerexDeletePreference(context, attributeSet))
    }
}
