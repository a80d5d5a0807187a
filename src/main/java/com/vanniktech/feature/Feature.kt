/*
 * Shared app-wide types (build identity, theme colours) plus helpers that swap a colour's alpha
 * byte and read whether the app is debuggable.
 */
package com.vanniktech.feature

import android.content.Context
import android.content.pm.ApplicationInfo
import kotlin.math.roundToInt

data class AppConfiguration(
  val applicationId: String,
  val versionName: String,
  val versionCode: Int,
)

interface ThemingProvider {
  val isNightMode: Boolean
}

interface Theming {
  val colorPrimary: Int
  val colorPrimaryDark: Int
  val colorSecondary: Int
  val colorBackground: Int
  val colorText: Int
  val colorOnBackground: Int
}

/**
 * Replaces the alpha of this ARGB colour, e.g. 0.5f gives half opacity.
 */
fun Int.withAlpha(alpha: Float): Int = (this and 0x00ffffff) or ((alpha * 255).roundToInt() shl 24)

/**
 * JvmName is needed because this function and the property's getter would otherwise both compile
 * to isDebug(Context).
 */
@JvmName("isDebugFunction") fun Context.isDebug() = isDebug

/**
 * True when FLAG_DEBUGGABLE is set in applicationInfo.flags.
 */
val Context.isDebug: Boolean
  get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
