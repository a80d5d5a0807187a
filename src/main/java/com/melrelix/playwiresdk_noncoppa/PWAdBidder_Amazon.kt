/*
 * Asks Amazon for a bid on one ad slot: register maps BidderType.Amazon to this class in
 * AdsManager.serverTypes and stores the application context, and requestBid sets up AdRegistration
 * from configuration() before loading a DTBAdRequest whose result goes to a callback holding this
 * bidder. If register has not run or appId is null, requestBid does nothing.
 */
package com.melrelix.playwiresdk_noncoppa

import ads.init.AdsManager
import ads.BidderType
import android.content.Context
import bidder.BaseBidder
import bidding.AmazonBidCallback
import bidding.AmazonBidCallbackAlt
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize

class PWAdBidder_Amazon : BaseBidder() {

	companion object {
		internal var context: Context? = null

		fun register(context: Context) {
			AdsManager.serverTypes.put(BidderType.Amazon, PWAdBidder_Amazon::class)
			this.context = context.applicationContext
		}
	}

	override fun requestBid() {
		context?.let { context ->

			val key = configuration().bidder.appId
			if (key != null) {


				AdRegistration.getInstance(key, context.applicationContext)
				// A null shareGeoLocation or testMode counts as false, and testMode switches
				// testing and logging on or off together.
				AdRegistration.useGeoLocation(configuration().bidder.shareGeoLocation ?: false)
				val testing = configuration().bidder.testMode ?: false
				AdRegistration.enableTesting(testing)
				AdRegistration.enableLogging(testing)

				// format ordinal 0 requests the configured sizes, ordinal 3 an interstitial
				when (configuration().adUnit.format.ordinal) {
					0 -> {
						val loader = DTBAdRequest()

						val slotId = configuration().slot.slotId
						// Each configured size becomes a DTBAdSize for the same slotId, so 320x50
						// and 300x250 give two sizes; when sizes is null the request is loaded
						// with none set.
						configuration().slot.sizes?.let { sizes ->
							val adSizes = sizes.map { DTBAdSize(it.width, it.height, slotId) }.toTypedArray()
							loader.setSizes(*adSizes)
						}

						val listener = AmazonBidCallback(System.currentTimeMillis(), this@PWAdBidder_Amazon)

						loader.loadAd(listener)
					}

					3 -> {
						val loader = DTBAdRequest()

						loader.setSizes(DTBAdSize.DTBInterstitialAdSize(configuration().slot.slotId))

						val listener = AmazonBidCallbackAlt(System.currentTimeMillis(), this@PWAdBidder_Amazon)

						loader.loadAd(listener)
					}

					else -> {}
				}
			}
		}
	}


}
