/*
 * Registers Pangle under AppRequest.Pangle; applyPrivacySettings passes the value 0 to the static
 * PAGConfig.setGDPRConsent, so no Context or other state needs to be kept.
 */
package com.melrelix.playwiresdk_noncoppa

import ads.init.AdsManager
import ads.AppRequest
import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import mediation.RequestExtension

class PWAdMediator_Pangle : RequestExtension() {

	companion object {
		@Throws(IllegalAccessException::class, InstantiationException::class)
		fun register(context: Context) {
			AdsManager.registerRequestor(PWAdMediator_Pangle::class, AppRequest.Pangle)
		}
	}

	override fun applyPrivacySettings() {
		PAGConfig.setGDPRConsent(0);
	}

}
