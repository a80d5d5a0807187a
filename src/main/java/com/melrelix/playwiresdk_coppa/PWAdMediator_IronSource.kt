/*
 * Registers IronSource under AppRequest.IronSource, and applyPrivacySettings passes false to the
 * static IronSource.setConsent, so no Context or other state has to be kept between the two calls.
 */
package com.melrelix.playwiresdk_coppa

import ads.init.AdsManager
import ads.AppRequest
import android.content.Context
import com.ironsource.mediationsdk.IronSource
import mediation.RequestExtension

class PWAdMediator_IronSource : RequestExtension() {

    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            AdsManager.registerRequestor(PWAdMediator_IronSource::class, AppRequest.IronSource)
        }
    }

    override fun applyPrivacySettings() {
        IronSource.setConsent(false)
    }
}
