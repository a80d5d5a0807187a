package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.CheckBoxPreference
import com.vanniktech.ui.requireHostActivity
import core.getDependencies
import extensions.TextSetter
import l1.f_2

/**
 * Checkbox with multi-line titles, themed from the host activity.
 */
internal open class VanniktechCheckboxPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CheckBoxPreference(context, attrs) {
    init {
        isSingleLineTitle = false
    }

    /**
     * Final, so subclasses can't skip the theming; the theme is applied after super.
     */
    final override fun p(
        holder: f_2,
    ) {
        super.p(holder)

        TextSetter.applyTheme(
            getDependencies(context)
                .theme(context.requireHostActivity()),
            holder,
        )
    }
}
