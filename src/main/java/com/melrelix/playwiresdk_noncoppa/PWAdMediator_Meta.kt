/*
 * Registers a Meta mediator in the mediation registry under the Meta network value and adds no
 * behavior to the base mediator. @Keep stops code shrinking from removing or renaming the class.
 */
package com.melrelix.playwiresdk_noncoppa

import admediator.AdMediator
import android.content.Context
import androidx.annotation.Keep
import mediation.MediatorNetwork
import mediation.MediatorRegistry
import java.lang.reflect.InvocationTargetException

@Keep
class PWAdMediator_Meta: AdMediator() {
    companion object {
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun register(context: Context) {
            MediatorRegistry.register<PWAdMediator_Meta>(MediatorNetwork.Meta)
        }
    }
}
