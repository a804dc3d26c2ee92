/*
 * Stores long values in SharedPreferences and writes each change with commit, so the write
 * finishes before the call returns.
 */
package unnamed

import android.content.SharedPreferences

/**
 * Implementation of KeyValueStore3, via SharedPreferences.
 */
class SharedPreferencesStore(private val preferences: SharedPreferences) : KeyValueStore3 {
  override fun getLong(
    key: String,
    defaultVal: Long,
  ): Long = preferences.getLong(key, defaultVal)

  /**
   * Returns the result of commit, which is false when the write failed.
   */
  override fun putLong(
    key: String,
    value: Long,
  ): Boolean = preferences.edit().putLong(key, value).commit()

  override fun deleteKey(key: String) {
    preferences.edit().remove(key).commit()
  }
}
