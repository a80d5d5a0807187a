package com.vanniktech.ui

import android.content.Context
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * Each implementation must be Parcelable, and sealed keeps all of them in this module.
 */
sealed interface Action : Parcelable {
  fun displayText(context: Context): String

  @DrawableRes
  fun iconResId(): Int
}
