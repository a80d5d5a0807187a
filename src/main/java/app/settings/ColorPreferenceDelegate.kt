/*
 * Persists a nullable colour under the key "color" as its ARGB int: reading wraps a stored int in
 * Color, and writing null removes the key instead of storing a value.
 */
package app.settings

import com.vanniktech.ui.Color
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import settings.SettingsStore

class ColorPreferenceDelegate(private val settings: SettingsStore) : ReadWriteProperty<Any?, Color?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Color? = settings
        .getIntOrNull("color")
        ?.let(::Color)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Color?) {
        value?.also { settings.putInt(it.argb, "color") } ?: settings.remove("color")
    }
}
