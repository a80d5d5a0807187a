/*
 * Holds the color picker's saved state: the parent state, the color and the alpha flag.
 * `writeToParcel` writes them to a `Parcel`, and `CREATOR` reads them back in the same order.
 */
package com.vanniktech.ui.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ColorPickerViewState(
  val parentState: Parcelable?,
  val color: Int,
  val alphaEnabled: Boolean,
) : View.BaseSavedState(parentState) {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(parentState, flags)
    out.writeInt(color)
    // Stored as 1 or 0, and any nonzero value reads back as true.
    out.writeInt(if (alphaEnabled) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ColorPickerViewState> {
      override fun createFromParcel(input: Parcel): ColorPickerViewState {
        // Reads in the order `writeToParcel` writes: parent state, color, then flag.
        return ColorPickerViewState(
          input.readParcelable<Parcelable>(ColorPickerViewState::class.java.classLoader),
          input.readInt(),
          0 != input.readInt(),
        )
      }

      override fun newArray(size: Int): Array<ColorPickerViewState?> {
        return arrayOfNulls(size)
      }
    }
  }
}
