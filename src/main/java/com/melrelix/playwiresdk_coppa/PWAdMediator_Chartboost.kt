/*
 * Registers Chartboost with AdsManager and keeps the Context it was given in the companion;
 * applyPrivacySettings reads that Context, so it calls a_2.c only after register has run.
 */
package com.melrelix.playwiresdk_coppa

import ads.init.AdsManager
import ads.AppRequest
import android.content.Context
import j3.a_2
import mediation.RequestExtension
import s3.e_2

class PWAdMediator_Chartboost : RequestExtension() {

    companion object {
        internal var context: Context? = null

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            this.context = context
            AdsManager.registerRequestor(PWAdMediator_Chartboost::class, AppRequest.Chartboost)
        }
    }

    override fun applyPrivacySettings() {
        context?.let {
            a_2.c(it, e_2(1))
        }
    }

}
