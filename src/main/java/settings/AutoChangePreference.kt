/*
 * Stores a boolean under the key preferenceAutoChange in the settings store, reading true when
 * nothing was saved.
 */
package settings

class AutoChangePreference(
  private val settings: SettingsStore
) : PreferenceDelegate<Boolean>("preferenceAutoChange") {
  private val defaultValue = true

  override fun readValue(key: String): Boolean = settings.getBoolean(key, defaultValue)

  override fun writeValue(value: Boolean, key: String) {
    settings.putBoolean(key, value)
  }
}
