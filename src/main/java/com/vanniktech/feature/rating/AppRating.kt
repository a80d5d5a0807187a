/*
 * A show-once check: shouldShow answers and saveHasShown records; getAppRating returns the
 * instance held by jalnerexDependencies.
 */
package com.vanniktech.feature.rating

import android.content.Context
import com.vanniktech.feature.jalnerex.jalnerexDependencies

interface AppRating {
  fun shouldShow(): Boolean

  fun saveHasShown()
}

fun Context.getAppRating() = jalnerexDependencies.appRating
