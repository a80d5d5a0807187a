/*
 * Handles the result of an Amazon bid request for a PWAdBidder_Amazon and updates its shared
 * state. A failure logs the error and elapsed time, then marks the state failed. A success first
 * logs the response and duration, then stores the ad request builder as a BidResult and signals
 * ready. If no builder can be made, the state is marked failed without any log.
 */
package bidding

import ads.init.AdEvents
import bidding.core.BidResult
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdUtil
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon

class AmazonBidCallbackAlt(
    private val startTime: Long,
    private val bidder: PWAdBidder_Amazon
) : DTBAdCallback {

    override fun onFailure(adError: AdError) {
        val currentTime = System.currentTimeMillis()
        // Elapsed milliseconds since the request began.
        val duration = currentTime - startTime
        AdEvents.log(
            "amazonRequestFail",
            true,
            bidder.eventParams,
            mapOf(
                "error" to adError.message,
                "timestamp" to currentTime,
                "duration" to duration
            )
        )
        bidder.state.onFail()
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        val adRequestBuilder = DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
        // A null builder skips logging and goes straight to failure.
        if (adRequestBuilder != null) {
            val currentTime = System.currentTimeMillis()
            val duration = currentTime - startTime
            // Logged before the state changes, so the duration excludes storing the result.
            AdEvents.log(
                "amazonRequestSuccess",
                true,
                bidder.eventParams,
                mapOf(
                    "response" to dtbAdResponse,
                    "timestamp" to currentTime,
                    "duration" to duration
                )
            )
            // Set before onReady so readers notified of readiness find the request.
            bidder.state.request = BidResult(
                adRequestBuilder
            )
            bidder.state.onReady()
        } else {
            bidder.state.onFail()
        }
    }
}
