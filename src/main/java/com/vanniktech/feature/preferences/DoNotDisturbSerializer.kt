/*
 * Encodes a DoNotDisturb as its integer value and decodes an integer back through
 * DoNotDisturb.fromValue, so the stored form is a single number.
 */
package com.vanniktech.feature.preferences

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DoNotDisturbSerializer : KSerializer<DoNotDisturb> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("DoNotDisturb", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: DoNotDisturb) =
        encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): DoNotDisturb =
        DoNotDisturb.fromValue(decoder.decodeInt(), DoNotDisturb.UNKNOWN)
}
