/*
 * Persists the text size as a float under "text-size", defaulting to 16 when none is stored. Reads
 * always report isSelected as true, because writes store only the size.
 */
package app.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import settings.SettingsStore

class TextSizeDelegate(private val settings: SettingsStore) : ReadWriteProperty<Any?, TextSize> {
    private val defaultSize = 16f
    private val key = "text-size"

    override fun getValue(thisRef: Any?, property: KProperty<*>) = TextSize(settings.getFloatOrNull(key) ?: defaultSize, isSelected = true)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: TextSize) {
        settings.putFloat(key, value.value)
    }
}
