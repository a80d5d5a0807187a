/*
 * Handles the result of an Amazon bid request for a PWAdBidder_Amazon, whose state it updates. A
 * failure logs the error and elapsed time, then marks the state failed. A success turns the
 * response into an ad request builder, stores it as a BidResult, signals ready and then logs. A
 * null builder counts as a failure and is not logged.
 */
package bidding

import ads.init.AdEvents
import bidding.core.BidResult
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdUtil
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon

class AmazonBidCallback(
    private val startTime: Long,
    private val bidder: PWAdBidder_Amazon
) : DTBAdCallback {

    override fun onFailure(adError: AdError) {
        val currentTime = System.currentTimeMillis()
        // Milliseconds since the request started, e.g. start 1000 and now 1350 give 350.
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
        // A response that yields no builder is treated like a failure.
        if (adRequestBuilder != null) {
            // Stored before onReady so anything reacting to readiness can read it.
            bidder.state.request = BidResult(
                adRequestBuilder
            )
            bidder.state.onReady()

            // Timed after the state update, so the logged duration includes it.
            val currentTime = System.currentTimeMillis()
            val duration = currentTime - startTime
            AdEvents.log(
                "amazonRequestSuccess",
                false,
                bidder.eventParams,
                mapOf(
                    "response" to dtbAdResponse,
                    "timestamp" to currentTime,
                    "duration" to duration
                )
            )
        } else {
            bidder.state.onFail()
        }
    }
}
