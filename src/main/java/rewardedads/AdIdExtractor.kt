package rewardedads

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The returned id is passed as is to the load success listener.
 */
internal fun interface AdIdExtractor {

    /*
        Strategy how to extract the ad id from the ad object
        Who: [RewardedAdController]
     */
    fun extractId(ad: RewardedAd): String

}
