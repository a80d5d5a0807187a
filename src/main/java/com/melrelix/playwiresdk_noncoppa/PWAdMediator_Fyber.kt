/*
 * Registers Fyber under AppRequest.Fyber; applyPrivacySettings sets GDPR consent to false through
 * the static InneractiveAdManager call, so no Context or other state is kept.
 */
package com.melrelix.playwiresdk_noncoppa

import ads.init.AdsManager
import ads.AppRequest
import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import mediation.RequestExtension

class PWAdMediator_Fyber : RequestExtension() {

	companion object {
		@Throws(IllegalAccessException::class, InstantiationException::class)
		fun register(context: Context) {
			AdsManager.registerRequestor(PWAdMediator_Fyber::class, AppRequest.Fyber)
		}
	}

	override fun applyPrivacySettings() {
		InneractiveAdManager.setGdprConsent(false)
	}
}
