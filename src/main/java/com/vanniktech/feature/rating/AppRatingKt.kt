/*
 * Asks for an in-app review when AppRating allows it, using a fake review manager in debug builds.
 * The optional callback is run once the flow ends, whether the review was shown, skipped or
 * failed, so callers can chain follow-up work.
 */
package com.vanniktech.feature.rating

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.vanniktech.feature.isDebug
import android.app.Activity
import timber.log.Timber

fun AppRating.startNew(
  activity: Activity,
  callback: (() -> Unit)? = null,
) {
  // shouldShow also counts this call as a trigger, so each startNew advances the count.
  if (shouldShow()) {
    val manager = when {
      activity.isDebug() -> FakeReviewManager(activity)
      else -> ReviewManagerFactory.create(activity)
    }

    manager.requestReviewFlow().addOnCompleteListener { request ->
      if (request.isSuccessful) {
        // Recorded before launching, so the trigger count is reset even if the launch later fails.
        saveHasShown()
        manager.launchReviewFlow(activity, request.result)
          .addOnSuccessListener { callback?.invoke() }
          .addOnFailureListener { throwable ->
            throwable.log()

            callback?.invoke()
          }
      } else if (request.exception == null) {
        callback?.invoke()
      }
    }.addOnFailureListener { throwable ->
      throwable.log()

      callback?.invoke()
    }
  } else {
    callback?.invoke()
  }
}

private fun Throwable.log() {
  when {
    // ReviewException with error code -9 is silently dropped; every other throwable is logged.
    this is ReviewException && this.errorCode == -9 -> Unit
    else -> Timber.e(this)
  }
}
