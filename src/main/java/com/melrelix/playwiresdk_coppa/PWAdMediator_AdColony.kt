/*
 * Adds AdColony to the mediation layer: register keeps the Application in the companion and hands
 * this class to AdsManager under AppRequest.AdColony, and applyPrivacySettings then edits the app
 * options returned by the adapter.
 */
package com.melrelix.playwiresdk_coppa

import ads.f1_2
import ads.init.AdsManager
import ads.AppRequest
import android.app.Application
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import mediation.RequestExtension
import java.util.Locale

class PWAdMediator_AdColony : RequestExtension() {

    companion object {
        var application: Application? = null

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(application: Application) {
            this.application = application
            AdsManager.registerRequestor(PWAdMediator_AdColony::class, AppRequest.AdColony)
        }
    }

    override fun applyPrivacySettings() {
        // Turns the GDPR flag off and stores "0" as the GDPR consent string in the app options
        val options = AdColonyMediationAdapter.getAppOptions()
        options.d("GDPR", false)
        // Lowercasing with Locale.ENGLISH keeps the key the same under any device locale, so the
        // key becomes "gdpr" + "_consent_string" = "gdpr_consent_string".
        val customParameter = "GDPR".lowercase(Locale.ENGLISH) + "_consent_string"
        f1_2.h(options.b, customParameter, "0")
    }

    override fun initialize() {
    }

    override fun configureRequest(builder: AdManagerAdRequest.Builder) {
    }
}
