/*
 * Handles a successful load. It marks the ad Loaded, logs a non-fatal event with the response,
 * current time and elapsed duration, then notifies the listener.
 */
package app.ads2

import ads.init.Analytics
import com.google.android.gms.ads.LoadAdError

class LoadSuccessCallback(
  val ad: Ad,
  val onLoaded: ((LoadAdError?) -> Unit)?
) : (String) -> Unit {
  override fun invoke(response: String) {
    ad.loadState = Ad.LoadState.Loaded
    val timestamp = System.currentTimeMillis()
    val duration = timestamp - ad.requestTimestamp
    val analyticsParams = HashMap(ad.params).also { params ->
      params["requestTimestamp"] = ad.requestTimestamp
    }
    Analytics.logEvent(
      name = "gamRequestSuccess",
      fatal = false,
      extraTags = analyticsParams,
      extraKeys = mapOf("response" to response, "timestamp" to timestamp, "duration" to duration)
    )
    ad.listener?.onLoaded(ad)
    // Invoking with null signals success through the same callback that LoadFailureCallback calls
    // with an error.
    onLoaded?.invoke(null)
  }
}
