package settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceDelegate<T>(private val key: String?) : ReadWriteProperty<Any?, T> {
  abstract fun readValue(key: String): T
  /**
   * Called with the explicit key, or the property name when none was given, so never null.
   */
  abstract fun writeValue(value: T, key: String)

  override fun getValue(thisRef: Any?, property: KProperty<*>): T = readValue(key ?: property.name)

  // Falls back to the property name when no explicit key was given.
  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    writeValue(value, key ?: property.name)
  }
}
