/*
 * A checkbox preference that allows multi-line titles. After the standard binding, it applies the
 * host activity's theme colors to the bound view through TextSetter.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.CheckBoxPreference
import com.vanniktech.ui.ContextUtils
import androidx.preference.PreferenceViewHolder

open class VanniktechCheckboxPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CheckBoxPreference(context, attrs) {
    init {
        isSingleLineTitle = false
    }

    /**
     * Final, so subclasses cannot drop the theming step after the parent binding.
     */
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
