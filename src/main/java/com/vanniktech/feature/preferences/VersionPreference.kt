/*
 * A disabled, non-persisted preference whose title shows the installed package's versionName, read
 * from the package manager at construction.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet

internal class VersionPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VanniktechPreference(context, attrs) {
    init {
        key = "preferenceVersion"
        isPersistent = false
        isEnabled = false
        title = "Version ${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"
    }
}
