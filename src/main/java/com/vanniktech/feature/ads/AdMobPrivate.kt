/*
 * Shared AdMob helpers: option-free ad requests, a short log tag taken from an ad unit key, and
 * formatting and filtering of AdError values for logging.
 */
package com.vanniktech.feature.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal fun adRequest(): AdRequest {
    val adRequest = AdRequest.Builder()
    return adRequest.build()
}

internal fun adManagerAdRequest(): AdManagerAdRequest {
    val adRequest = AdManagerAdRequest.Builder()
    return adRequest.build()
}

/**
 * Keeps the text after the last slash, e.g. "a/b" gives "b"; a key without a slash is returned
 * whole.
 */
internal fun String.tag(): String = split("/").lastOrNull().orEmpty()

internal fun AdError.debugMessage(): String = "$domain/$code: $message"

/**
 * True means the error is logged as a plain message rather than as an exception; errors are
 * matched by message text or by code.
 */
internal fun AdError.ignoreLog(): Boolean =
    when {
        message.contains("No address associated with hostname") -> true
        message.contains("Error while connecting to ad server") -> true
        message.contains("Unable to obtain a JavascriptEngine") -> true
        code == 2 -> true
        code == 3 -> true
        code == 0 && message.contains("Internal Error") -> true
        else -> false
    }
