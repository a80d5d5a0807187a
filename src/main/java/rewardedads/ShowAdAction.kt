/*
 * Shows the stored rewarded ad and reports a view when the user earns the reward; returns null
 * when no ad is loaded.
 */
package rewardedads

internal class ShowAdAction(private val controller: RewardedAdController) : () -> Unit? {

    override fun invoke(): Unit? {
        return controller.rewardedAd
                ?.show(
                        controller.activity,
                        { controller.reportViewed() }
                )
    }

}
