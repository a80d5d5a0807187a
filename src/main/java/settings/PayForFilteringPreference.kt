/*
 * Reads and writes an integer setting under its fixed key, reading 0 when unset.
 */
package settings

class PayForFilteringPreference(
  private val settings: SettingsStore
) : PreferenceDelegate<Int>("should-pay-for-filtering-invocations") {

  private val defaultValue = 0

  override fun readValue(key: String): Int = settings.getInt(key, defaultValue)

  override fun writeValue(value: Int, key: String) {
    // SettingsStore's putInt takes the value before the key, unlike putBoolean.
    settings.putInt(value, key)
  }
}
