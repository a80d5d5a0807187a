/*
 * Abstracts starting a rewarded ad load for an activity, unit id and request, with the result
 * reported through AdLoadCallback.
 */
package rewardedads

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal fun interface RewardedAdLoader {

    fun load(
        activity: Activity,
        adUnitId: String,
        request: AdManagerAdRequest,
        callback: AdLoadCallback
    )

}
