/*
 * Bridges the ads SDK load callback to the app's callbacks. A failure goes straight to the failure
 * callback. A success stores the ad on the controller, attaches a full-screen callback and reports
 * the extracted ad id.
 */
package rewardedads

import app.ads2.LoadFailureCallback
import app.ads2.LoadSuccessCallback
import app.ads2.FullScreenAdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class AdLoadCallback(
    private val onFailed: LoadFailureCallback,
    private val controller: RewardedAdController,
    private val onLoaded: LoadSuccessCallback
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        onFailed(adError)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // The ad is stored before onLoaded runs, so IsAdLoaded already returns true inside that
        // callback.
        controller.rewardedAd = rewardedAd
        rewardedAd.fullScreenContentCallback = FullScreenAdCallback(controller)
        val id = controller.idExtractor.extractId(rewardedAd)
        onLoaded(id)
    }

}
