/*
 * Hands out the feature's shared JalnerexDependencies object and picks an activity's overlay
 * style. Every accessor goes through the application context's getSystemService lookup under one
 * custom service name, so callers from any Context reach the same registered object.
 */
package com.vanniktech.feature.jalnerex

import android.app.Activity
import android.content.Context
import androidx.annotation.StyleRes
import com.vanniktech.feature.preferences.ColorPreference

const val SYSTEM_SERVICE_JALNEREX_DEPENDENCIES = "JalnerexDependencies"

/**
 * Fails on the cast if the application context returns no JalnerexDependencies for this service name.
 */
val Context.jalnerexDependencies: JalnerexDependencies
  get() = applicationContext.getSystemService(SYSTEM_SERVICE_JALNEREX_DEPENDENCIES) as JalnerexDependencies

/**
 * The two JvmName annotations give the Java-facing accessors distinct names from each other and
 * from the property getter.
 */
@JvmName("getJalnerexDependenciesOf") fun Context.getJalnerexDependencies() = jalnerexDependencies

@JvmName("getJalnerexDependenciesFor") fun getJalnerexDependencies(context: Context) = context.jalnerexDependencies

/**
 * The returned int is a style resource; R.style.OverlayTeal500 is handed to ColorPreference along
 * with the activity.
 */
@StyleRes fun Activity.selectedOverlayStyle() = ColorPreference.selectedOverlayStyle500(this, R.style.OverlayTeal500)
