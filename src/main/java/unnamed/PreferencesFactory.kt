/*
 * Opens private SharedPreferences either by a given name or under the package's default name, and
 * wraps either kind in SharedPreferencesStore2 as KeyValueStorage.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferencesFactory(private val context: Context) {
  fun sharedPreferences(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

  fun defaultSharedPreferences(): SharedPreferences =
    context.getSharedPreferences(defaultPreferencesName(), Context.MODE_PRIVATE)

  /**
   * The default name is the package name plus "_preferences"; for example, "a.b" gives
   * "a.b_preferences".
   */
  fun defaultPreferencesName(): String = "${context.packageName}_preferences"

  fun preferenceStore(name: String): KeyValueStorage = SharedPreferencesStore2(sharedPreferences(name))

  fun defaultPreferenceStore(): KeyValueStorage = SharedPreferencesStore2(defaultSharedPreferences())
}
