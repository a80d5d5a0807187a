/*
 * Contract for an entry in an action list, giving localized label text and a drawable resource for
 * its icon.
 */
package com.vanniktech.ui

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * Each implementation must be Parcelable.
 */
interface Action : Parcelable {
  fun displayText(context: Context): String

  @DrawableRes
  fun iconResId(): Int
}
