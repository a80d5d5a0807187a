/*
 * Registers AppLovin and stores the application context, which applyPrivacySettings passes to
 * AppLovinPrivacySettings.setHasUserConsent along with false; before register runs, that context
 * is still null and is passed as null.
 */
package com.melrelix.playwiresdk_noncoppa

import ads.init.AdsManager
import ads.AppRequest
import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import mediation.RequestExtension

class PWAdMediator_AppLovin : RequestExtension() {

    companion object {
        internal var context: Context? = null

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            this.context = context.applicationContext
            AdsManager.registerRequestor(PWAdMediator_AppLovin::class, AppRequest.AppLovin)
        }
    }

    override fun applyPrivacySettings() {
        AppLovinPrivacySettings.setHasUserConsent(false, context)
    }
}
