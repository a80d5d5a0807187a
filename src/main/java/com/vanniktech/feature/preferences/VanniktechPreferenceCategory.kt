/*
 * A preference category that, after the standard binding, applies the host activity's theme colors
 * to its view through TextSetter. The binding override is final, so subclasses keep this theming.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceCategory
import com.vanniktech.ui.ContextUtils
import androidx.preference.PreferenceViewHolder

open class VanniktechPreferenceCategory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PreferenceCategory(context, attrs) {

    final override fun onBindViewHolder(
        holder: PreferenceViewHolder,
    ) {
        super.onBindViewHolder(holder)

        TextSetter.applyTheme(
            ContextUtils.requireHostActivity(context).themeColors,
            holder,
        )
    }
}
