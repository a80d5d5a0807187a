/*
 * Abstract base for selection preferences that allows multi-line titles and assigns a
 * MultiActionHandler built from this instance to f. Each bound holder is themed with the theme the
 * dependencies give for the host activity.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.ui.requireHostActivity
import core.getDependencies
import app.dialog.Callback
import extensions.TextSetter
import l1.f_2

internal abstract class VanniktechSelectionPreference(
    context: Context,
    attrs: AttributeSet?,
) : VanniktechPreference(context, attrs), Callback {
    val emptySelection = emptyList<String>()

    init {
        isSingleLineTitle = false

        f = MultiActionHandler(this, context)
    }

    final override fun p(
        holder: f_2,
    ) {
        // The parent p runs first, so the theme is applied on top of its binding.
        super.p(holder)

        TextSetter.applyTheme(
            getDependencies(context)
                .theme(context.requireHostActivity()),
            holder,
        )
    }
}
