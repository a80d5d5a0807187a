/*
 * Implements SettingsStore over an Android SharedPreferences instance, which the nested factory
 * opens from the application context. Each put or remove opens a fresh editor, makes one change
 * and saves it with apply, because useCommit is fixed at false, so the write returns before it
 * reaches disk. Getters ending in OrNull check contains first, so a missing key yields null
 * instead of a placeholder.
 */
package settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.vanniktech.jalnerex.JalnerexApplication

class SharedPreferencesStore(
  private val prefs: SharedPreferences
) : SettingsStore {

  /**
   * Every writer uses this flag to choose between synchronous commit and asynchronous apply, and
   * commit's boolean result is ignored either way.
   */
  private val useCommit: Boolean = false

  override fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

  @SuppressLint("CommitPrefEdits")
  override fun putInt(value: Int, key: String) {
    prefs.edit()
      .putInt(key, value)
      .also { if (useCommit) it.commit() else it.apply() }
  }

  /**
   * The contains check means the 0f fallback is never returned for an absent key.
   */
  override fun getFloatOrNull(key: String): Float? = if (prefs.contains(key)) prefs.getFloat(key, 0f) else null
  override fun getStringOrNull(key: String): String? = if (prefs.contains(key)) prefs.getString(key, "") else null
  override fun getLongOrNull(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null
  override fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
  override fun getIntOrNull(key: String): Int? = if (prefs.contains(key)) prefs.getInt(key, 0) else null

  /**
   * Reads a fixed key and gives 0 when no time was ever stored.
   */
  override fun getGoogleAppRatingLastShown(): Long = prefs.getLong("google-app-rating-last-shown", 0L)

  @SuppressLint("CommitPrefEdits")
  override fun putLong(value: Long, key: String) {
    prefs.edit()
      .putLong(key, value)
      .also { if (useCommit) it.commit() else it.apply() }
  }

  @SuppressLint("CommitPrefEdits")
  override fun putBoolean(key: String, value: Boolean) {
    prefs.edit()
      .putBoolean(key, value)
      .also { if (useCommit) it.commit() else it.apply() }
  }

  @SuppressLint("CommitPrefEdits")
  override fun putFloat(key: String, value: Float) {
    prefs.edit()
      .putFloat(key, value)
      .also { if (useCommit) it.commit() else it.apply() }
  }

  @SuppressLint("CommitPrefEdits")
  override fun putString(key: String, value: String) {
    prefs.edit()
      .putString(key, value)
      .also { if (useCommit) it.commit() else it.apply() }
  }

  @SuppressLint("CommitPrefEdits")
  override fun remove(key: String) {
    prefs.edit()
      .remove(key)
      .also { if (useCommit) it.commit() else it.apply() }
  }

  class SharedPreferencesStoreFactory(application: JalnerexApplication) {
    private val context: Context = application.applicationContext

    fun createStore(preferencesName: String?): SharedPreferencesStore {
      // A null name selects the package name plus _preferences, so com.example gives
      // com.example_preferences, and MODE_PRIVATE limits the file to this app.
      val value = preferencesName ?: "${context.packageName}_preferences"
      return SharedPreferencesStore(context.getSharedPreferences(value, Context.MODE_PRIVATE))
    }
  }
}
