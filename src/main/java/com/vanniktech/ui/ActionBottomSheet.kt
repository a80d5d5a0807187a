/*
 * Parcelable description of a bottom sheet: its title, layout and the actions it lists.
 */
package com.vanniktech.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui2.BottomSheetLayout

@Parcelize
internal data class ActionBottomSheet(
  val title: String,
  val layout: BottomSheetLayout,
  val actions: List<Action>,
) : Parcelable
