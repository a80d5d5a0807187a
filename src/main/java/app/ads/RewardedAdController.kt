/*
 * Contract for showing a rewarded ad with success and failure callbacks, and for releasing it.
 */
package app.ads

interface RewardedAdController {
    fun show(
        onRewarded: () -> Unit,
        onFailed: (AdResult) -> Unit
    )

    fun destroy()
}
