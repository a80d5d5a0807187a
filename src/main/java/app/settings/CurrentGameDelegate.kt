/*
 * Persists a nullable value of any serializable type as JSON under one fixed key, decoding it on
 * each read and encoding it on each write; writing null removes the key.
 */
package app.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import settings.SettingsStore

class CurrentGameDelegate<T>(private val settings: SettingsStore, private val json: Json, private val serializer: KSerializer<T>) : ReadWriteProperty<Any?, T?> {
    private val key = "current-game-model"

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = settings
        .getStringOrNull(key)
        ?.let { json.decodeFromString(serializer, it) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        value?.also { settings.putString(key, json.encodeToString(serializer, it)) } ?: settings.remove(key)
    }
}
