/*
 * One shared Json instance that RealJalnerexImportExport uses to encode and decode its DTO lists.
 * On reading, unknown keys are skipped and lax syntax is accepted. On writing, properties still at
 * their default values are left out, so decoding relies on the DTOs keeping the same defaults.
 */
package com.vanniktech.feature.jalnerex.importexport

import com.vanniktech.feature.jalnerex.currentgame.JalnerexInput
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputEmpty
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputNumber
import com.vanniktech.feature.jalnerex.currentgame.JalnerexInputZero
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Shared config for export files. Array polymorphism writes each JalnerexInput as [type, object], so
 * changing it breaks reading older exports.
 */
val json =
  Json {
    encodeDefaults = false
    ignoreUnknownKeys = true
    isLenient = true
    allowStructuredMapKeys = false
    prettyPrint = false
    useArrayPolymorphism = true
    // Only these three subclasses can be written or read as JalnerexInput; a new subclass must be
    // registered here too.
    serializersModule = SerializersModule {
      polymorphic(JalnerexInput::class) {
        subclass(JalnerexInputNumber::class, JalnerexInputNumber.serializer())
        subclass(JalnerexInputZero::class, JalnerexInputZero.serializer())
        subclass(JalnerexInputEmpty::class, JalnerexInputEmpty.serializer())
      }
    }
  }
