/*
 * Walks the ContextWrapper chain from a Context down to its Activity. findActivity returns null
 * when there is none, and asActivity casts the result, failing if it is missing or not a
 * FragmentActivity.
 */
package com.vanniktech.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import app.ui2.BaseActivity

/** The first Activity in the ContextWrapper chain, or null. */
fun Context.findActivity(): Activity? {
  var current: Context? = this
  while (current is ContextWrapper) {
    if (current is Activity) return current
    current = current.baseContext
  }
  return null
}

fun Context.asActivity(): FragmentActivity = findActivity() as FragmentActivity

fun Context.requireHostActivity(): BaseActivity = ContextUtils.requireHostActivity(this)
