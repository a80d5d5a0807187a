/*
 * Persists an enum by its constant name under the given key, and reading returns the default when
 * nothing is stored.
 */
package app.settings

import kotlin.enums.EnumEntries
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import settings.SettingsStore

class EnumPreferenceDelegate<T : Enum<T>>(private val settings: SettingsStore, private val key: String, private val entries: EnumEntries<T>, private val defaultValue: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = settings
        .getStringOrNull(key)
        ?.let { v -> entries.firstOrNull { it.name == v } }
        ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        settings.putString(key, value.name)
    }
}
