/*
 * Holds the shared JSON settings, a lookup that requires the application context to provide
 * notification icons, and a helper that hands a schedule source to a background thread. Scheduling
 * runs asynchronously, so callers return before it finishes.
 */
package com.vanniktech.feature.notifications

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.Json
import localnotifications.LocalNotificationIconProvider
import localnotifications.ScheduleSource

/**
 * Unknown keys in decoded JSON are skipped instead of making decoding fail.
 */
internal val json = Json { ignoreUnknownKeys = true }

val Context.localNotificationIconProvider: LocalNotificationIconProvider
  get() {
    val applicationContext = this.applicationContext
    // The safe cast gives null when the application does not implement the interface, and that
    // null becomes an IllegalStateException naming the application class.
    return applicationContext as? LocalNotificationIconProvider
      ?: throw IllegalStateException("Your ${this.applicationContext::class.java.simpleName} needs to implement LocalNotificationIconProvider")
  }

@SuppressLint("CheckResult")
fun Context.scheduleNotifications(scheduleSource: ScheduleSource) {
  // Runs schedule on an IO thread. The subscription is not kept, so the work cannot be cancelled,
  // and errors are only printed as stack traces.
  Completable.fromAction { scheduleSource.schedule(this) }
    .subscribeOn(Schedulers.io())
    .subscribeBy(onError = { error -> error.printStackTrace() }, onComplete = { })
}
