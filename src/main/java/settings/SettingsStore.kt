/*
 * Declares the typed read, write and remove operations behind the preference delegates and other
 * callers, with getters either taking a default or returning a nullable value.
 */
package settings

interface SettingsStore {
  fun getBoolean(key: String, defaultValue: Boolean): Boolean
  /**
   * putInt and putLong take the value first, while the other setters take the key first.
   */
  fun putInt(value: Int, key: String)
  fun getFloatOrNull(key: String): Float?
  fun getStringOrNull(key: String): String?
  fun getLongOrNull(key: String): Long?
  fun getInt(key: String, defaultValue: Int): Int
  fun getIntOrNull(key: String): Int?
  fun getGoogleAppRatingLastShown(): Long
  fun putLong(value: Long, key: String)
  fun putBoolean(key: String, value: Boolean)
  fun putFloat(key: String, value: Float)
  fun putString(key: String, value: String)
  fun remove(key: String)
}
