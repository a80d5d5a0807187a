/*
 * Builds and sends one ad load request when invoked. It starts from adManager's configured builder
 * or a new one, lets the ad's decorator adjust it, adds merged custom targeting, then calls
 * ad.load with success and failure callbacks that both receive onFailed.
 */
package app.ads2

import ads.init.AdsManager
import ads.init.FontSize
import app.config.ApplicationComponent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdRequestAction(
  val adManager: ApplicationComponent,
  val ad: Ad,
  val config: FontSize,
  val onFailed: ((LoadAdError?) -> Unit)?
) : () -> Unit {
  override fun invoke() {
    val builder = adManager.requestConfig?.builder ?: AdManagerAdRequest.Builder()
    ad.decorator.decorate(builder)
    // Sources are merged in the order config, ad extras, analytics entries, then ad targeting, and
    // putAll overwrites. On a duplicate key the later source wins: a key "pos" in both config and
    // ad.targeting keeps the ad.targeting value.
    val targets = HashMap<String, String>()
    config.targeting?.run(targets::putAll)
    ad.extras?.run(targets::putAll)
    AdsManager.analytics.entries?.run(targets::putAll)
    ad.targeting.entries?.run(targets::putAll)
    targets.forEach { (key, value) ->
      builder.addCustomTargeting(key, value)
    }
    val request = builder.build()
    val onSuccess = LoadSuccessCallback(ad, onFailed)
    val onFailure = LoadFailureCallback(ad, onFailed)
    ad.load(config.adUnitId, request, onSuccess, onFailure)
  }
}
