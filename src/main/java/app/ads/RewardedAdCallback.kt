/*
 * Relays loader events to the RewardedInterstitialAd that owns it. It reports each failure once
 * and shows the ad when a load finishes while a show request is waiting.
 */
package app.ads

import app.ads2.Ad
import rewardedads.RewardedInterstitialLoader

class RewardedAdCallback(
    @JvmField val owner: RewardedInterstitialAd
) : Ad.Listener {
    override fun onAdImpression(ad: Ad) {
    }

    override fun onAdFailedToLoad(ad: Ad) {
        val rewardedAd = owner
        RewardedInterstitialAd.logMessage("Ad failed to load")
        rewardedAd.dialog?.dismiss()
        rewardedAd.dialog = null

        // The reward handler is cleared first, and onFailed is nulled after its call, so the
        // failure reaches the caller only once.
        rewardedAd.onRewarded = null
        rewardedAd.onFailed?.invoke(AdResult.OTHER)
        rewardedAd.onFailed = null
    }

    override fun onRewarded(loader: RewardedInterstitialLoader, rewardType: String, amount: Int) {
        val rewardedAd = owner
        RewardedInterstitialAd.logMessage("Rewarded $rewardType -> $amount")
        rewardedAd.onRewarded?.invoke()
    }

    override fun onAdClicked(ad: Ad) {
    }

    override fun onAdLoaded(ad: Ad) {
        RewardedInterstitialAd.logMessage("Ad loaded")
        // onRewarded is set by show, so a load with no waiting request does nothing; owner.show
        // now finds the Loaded state and displays the ad.
        owner.onRewarded?.let { rewarded ->
            @Suppress("UNCHECKED_CAST")
            owner.show(
                onRewarded = rewarded,
                onFailed = owner.onFailed
                    ?: DispatchFunction(0) as (AdResult) -> Unit
            )
        }
    }

    override fun onAdDismissed(ad: Ad) {
    }

    override fun onAdFailedToShow(ad: Ad) {
        val rewardedAd = owner
        RewardedInterstitialAd.logMessage("Ad failed to show full screen content")
        rewardedAd.dialog?.dismiss()
        rewardedAd.dialog = null

        rewardedAd.onRewarded = null
        rewardedAd.onFailed?.invoke(AdResult.OTHER)
        rewardedAd.onFailed = null
    }
}
