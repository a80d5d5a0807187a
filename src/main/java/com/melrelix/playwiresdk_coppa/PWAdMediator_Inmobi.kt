/*
 * Registers an InMobi mediator with the mediation registry and marks the InMobi SDK as
 * age-restricted whenever COPPA configuration is applied.
 */
package com.melrelix.playwiresdk_coppa

import admediator.AdMediator
import android.content.Context
import com.inmobi.sdk.InMobiSdk
import mediation.MediatorNetwork
import mediation.MediatorRegistry
import java.lang.reflect.InvocationTargetException

class PWAdMediator_Inmobi: AdMediator() {

    companion object {
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun register(context: Context) {
            MediatorRegistry.register<PWAdMediator_Inmobi>(MediatorNetwork.InMobi)
        }
    }

    override fun configureCoppa(context: Context) {
        // The base COPPA setup runs first, so the InMobi age flag is applied on top of it.
        super.configureCoppa(context)
        // Enable Inmobi COPPA compliance
        InMobiSdk.setIsAgeRestricted(true)
    }
}
