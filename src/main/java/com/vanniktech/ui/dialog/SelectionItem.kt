/*
 * Parcelable list entry for a selection dialog, with an id, a title and a selected state.
 */
package com.vanniktech.ui.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionItem(
    val id: String,
    val title: String,
    val isSelected: Boolean,
) : Parcelable
