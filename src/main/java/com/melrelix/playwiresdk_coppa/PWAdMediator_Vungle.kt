/*
 * Registers Vungle under AppRequest.Vungle; applyPrivacySettings reports GDPR consent as false
 * through the static VunglePrivacySettings call, so nothing is kept in the companion.
 */
package com.melrelix.playwiresdk_coppa

import ads.init.AdsManager
import ads.AppRequest
import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.vungle.ads.VunglePrivacySettings
import mediation.RequestExtension

class PWAdMediator_Vungle : RequestExtension() {

    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            AdsManager.registerRequestor(PWAdMediator_Vungle::class, AppRequest.Vungle)
        }
    }

    override fun applyPrivacySettings() {
        // The second argument is the consent-message version, fixed here as "1.0.0".
        VunglePrivacySettings.setGDPRStatus(false, "1.0.0")
    }

    override fun configureRequest(builder: AdManagerAdRequest.Builder) {
    }

}
