/*
 * Drives rewarded ads for one activity. loadAd hands the request to a loader together with an
 * AdLoadCallback, which writes the loaded ad into rewardedAd. IsAdLoaded and ShowAdAction read
 * that field, and clear() resets it. The ad type, adapter lookup and request decorator passed to
 * AdController come from AdsManager.
 */
package rewardedads

import android.app.Activity
import app.ads.RewardedAdCallback
import app.ads2.AdController
import app.ads2.LoadFailureCallback
import app.ads2.LoadSuccessCallback
import app.ui2.BaseActivity
import ads.init.AdType
import ads.init.AdsManager
import adinfo.TextSetter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import adloading.RewardedAdLoaderImpl

internal class RewardedAdController(
    activity: BaseActivity,
    adUnitName: String,
    callback: RewardedAdCallback
) : AdController(
    adUnitName,
    callback,
    AdType.Rewarded,
    AdsManager.adapterLookup,
    AdsManager.requestDecorator
) {

    val activity: Activity = activity
    private val loader: RewardedAdLoader = RewardedAdLoaderImpl()
    /**
     * Null until a load succeeds and again after clear(); the callback and the actions all share
     * it.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * AdLoadCallback uses this extractor on each loaded ad to get the id it passes to onLoaded.
     */
    val idExtractor: AdIdExtractor = TextSetter()

    override fun loadAd(
        adUnitId: String,
        request: AdManagerAdRequest,
        onLoaded: LoadSuccessCallback,
        onFailed: LoadFailureCallback
    ) {
        loader.load(activity, adUnitId, request, AdLoadCallback(onFailed, this, onLoaded))
    }

    override fun clear() {
        rewardedAd = null
    }

}
