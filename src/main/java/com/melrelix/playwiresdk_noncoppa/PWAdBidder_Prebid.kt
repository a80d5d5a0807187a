/*
 * Fills the Prebid Mobile SDK's global settings from the bidder configuration and
 * AdsManager.config, then posts a TaskRunnable to the main thread. register maps BidderType.Prebid
 * to this class and calls SdkInitializer.b with the application context. Values are written to
 * static fields on PrebidMobile and TargetingParams, so they stay set for later requests.
 */
package com.melrelix.playwiresdk_noncoppa

import ads.init.AdsManager
import ads.BidderType
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.bridge.TaskRunnable
import bidder.BaseBidder
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.rendering.sdk.SdkInitializer
import org.prebid.mobile.rendering.sdk.UserConsentUtils

class PWAdBidder_Prebid: BaseBidder() {

	companion object {
		const val defaultValue: Int = 0

		fun register(context: Context) {
			AdsManager.serverTypes.put(BidderType.Prebid, PWAdBidder_Prebid::class)
			SdkInitializer.b(context.applicationContext)
		}
	}

	override fun requestBid() {
		val host = configuration().bidder.host
		val id = configuration().bidder.appId
		// Both host and appId are needed; if either is null, nothing is changed and no task is
		// posted.
		if (host == null || id == null) {
			return
		}

		Host.CUSTOM.also {
			if (it.equals(Host.CUSTOM)) {
				it.a = host
			}
			PrebidMobile.d = it
		}
		PrebidMobile.c = id
		PrebidMobile.a = configuration().bidder.shareGeoLocation ?: false
		// A null timeout leaves PrebidMobile.b at whatever it held before.
		configuration().bidder.timeout?.also {
			PrebidMobile.b = it
		}

		AdsManager.config?.targeting?.also { targeting ->
			targeting.targetingId?.also {
				synchronized (TargetingParams::class.java) {
					TargetingParams.a = it
				}
			}
		}

		AdsManager.config?.targeting?.also { targeting ->
			targeting.consentRequired?.also {
				if (it) {
					UserConsentUtils.a(true)
				}
			}
		}

		AdsManager.config?.partner?.also { partner ->
			TargetingParams.b = partner.partnerName
			TargetingParams.c = partner.partnerVersion
		}

		Handler(Looper.getMainLooper()).post(
			TaskRunnable(
				this@PWAdBidder_Prebid,
			2)
		)
	}
}
