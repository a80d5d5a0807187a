/*
 * Forwards the SDK's full-screen events for one Ad to its optional listener. The ad is marked
 * shown before onShowed fires, and each impression logs a non-fatal event carrying the ad's params
 * plus its request timestamp.
 */
package app.ads2

import ads.init.Analytics
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(val ad: Ad) : FullScreenContentCallback() {
  override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    ad.listener?.onShowFailed(ad)
  }

  override fun onAdShowedFullScreenContent() {
    ad.markShown()
    ad.listener?.onShowed(ad)
  }

  override fun onAdDismissedFullScreenContent() {
    ad.listener?.onDismissed(ad)
  }

  override fun onAdImpression() {
    val timestamp = System.currentTimeMillis()
    // Copying ad.params lets the timestamp be added without changing the ad's own map.
    val analyticsParams = HashMap(ad.params).also { params ->
      params["requestTimestamp"] = ad.requestTimestamp
    }
    Analytics.logEvent(
      name = "gamImpression",
      fatal = false,
      extraTags = analyticsParams,
      extraKeys = mapOf("timestamp" to timestamp)
    )
    ad.listener?.onImpression(ad)
  }
}
