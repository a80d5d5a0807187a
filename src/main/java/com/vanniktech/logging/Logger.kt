/*
 * Thin wrapper over Timber that tags each message; asLogString turns a throwable into its full
 * stack trace text.
 */
package com.vanniktech.logging

import timber.log.Timber

class Logger {
  fun i(tag: String, message: String) = Timber.tag(tag).i(message)

  fun error(tag: String, message: String, throwable: Throwable) = Timber.tag(tag).e(throwable, message)
}

fun Throwable.asLogString(): String = stackTraceToString()
