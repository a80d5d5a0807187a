/*
 * Builds list, keyed and nullable serializers by wrapping a given serializer.
 */
package serialization

import serialbuiltins.KeySerializer
import serialbuiltins.KeyValueSerializer
import serialbuiltins.ListSerializer
import serialbuiltins.NullableSerializer
import serialcore.Serializer

fun <T> createListSerializer(elementSerializer: Serializer<T>): ListSerializer<T> {
    return ListSerializer(elementSerializer)
}

fun <T> createKeyedSerializer(valueSerializer: Serializer<T>): KeyValueSerializer<*, T> {
    // Keys always use the shared KeySerializer instance.
    return KeyValueSerializer(KeySerializer.instance, valueSerializer)
}

fun <T> Serializer<T>.nullableSerializer(): Serializer<T> {
    // Wraps only serializers that are not already nullable, so nullability is never applied twice.
    return if (!descriptor.isNullable) NullableSerializer(this) else this
}
