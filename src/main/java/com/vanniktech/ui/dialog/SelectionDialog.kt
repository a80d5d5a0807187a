/*
 * Parcelable description of a selection dialog: a title, the items to list and both button texts.
 */
package com.vanniktech.ui.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionDialog(
    val title: String,
    val items: List<SelectionItem>,
    val positiveButton: String,
    val negativeButton: String,
) : Parcelable
