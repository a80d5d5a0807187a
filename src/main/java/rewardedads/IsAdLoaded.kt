/*
 * Reports whether the controller currently holds a loaded rewarded ad.
 */
package rewardedads

internal class IsAdLoaded(private val controller: RewardedAdController) : () -> Boolean {

    override fun invoke() = controller.rewardedAd != null

}
