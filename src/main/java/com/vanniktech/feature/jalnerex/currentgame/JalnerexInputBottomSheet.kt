/*
 * Parcelable data holder pairing a title with one JalnerexInput and a list of them.
 */
package com.vanniktech.feature.jalnerex.currentgame

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JalnerexInputBottomSheet(
    val title: String,
    val input: JalnerexInput,
    val inputs: List<JalnerexInput>,
) : Parcelable
