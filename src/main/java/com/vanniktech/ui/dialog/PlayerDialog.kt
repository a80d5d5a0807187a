package com.vanniktech.ui.dialog

import android.os.Parcelable
import com.vanniktech.ui.Color
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be put in a Bundle; name and color may be null.
 */
@Parcelize
data class PlayerDialog(
    val name: String?,
    val maxLength: Int,
    val hint: String,
    val button: String,
    val color: Color?,
    val showDelete: Boolean,
) : Parcelable
