/*
 * Handles a failed load. It marks the ad Failed, then logs a fatal event with the error, the
 * current time and the time elapsed since requestTimestamp. After that it notifies the ad's
 * listener, then the caller's onFailed with the error.
 */
package app.ads2

import ads.init.Analytics
import com.google.android.gms.ads.LoadAdError

class LoadFailureCallback(
  val ad: Ad,
  val onFailed: ((LoadAdError?) -> Unit)?
) : (LoadAdError) -> Unit {
  override fun invoke(loadError: LoadAdError) {
    ad.loadState = Ad.LoadState.Failed
    val timestamp = System.currentTimeMillis()
    val duration = timestamp - ad.requestTimestamp
    val analyticsParams = HashMap(ad.params).also { params ->
      params["requestTimestamp"] = ad.requestTimestamp
    }
    Analytics.logEvent(
      name = "gamRequestFail",
      fatal = true,
      extraTags = analyticsParams,
      extraKeys = mapOf("error" to loadError, "timestamp" to timestamp, "duration" to duration)
    )
    ad.listener?.onLoadFailed(ad)
    onFailed?.invoke(loadError)
  }
}
