package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceCategory
import com.vanniktech.ui.requireHostActivity
import core.getDependencies
import extensions.TextSetter
import l1.f_2

internal open class VanniktechPreferenceCategory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PreferenceCategory(context, attrs) {

    /**
     * Final; the theme is looked up from the host activity on every call, after super.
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
