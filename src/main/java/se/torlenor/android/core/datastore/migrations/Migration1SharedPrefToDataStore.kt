/*
 * Copies the entries of a named SharedPreferences file into a Preferences DataStore, choosing each
 * key's type from the runtime class of its value. migrate opens the file in private mode and
 * merges its entries into the current data, skipping any key name the DataStore already holds, so
 * existing DataStore values are never overwritten. Because shouldMigrate always returns true, this
 * merge runs every time DataStore runs its migrations, and cleanUp leaves the SharedPreferences
 * file in place.
 */
package se.torlenor.android.core.datastore.migrations

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class Migration1SharedPrefToDataStore(
    private val context: Context,
    private val sharedPrefsKey: String,
) : DataMigration<Preferences> {

    private fun getMigrationFunction(
        sharedPrefs: SharedPreferences,
        currentData: Preferences,
    ): Preferences {
        // Keys are compared by name only, so a DataStore int key "x" also blocks a
        // SharedPreferences string "x".
        val excludeSet =
            currentData
                .asMap()
                .keys
                .map { it.name }

        val sharedPrefsMap = sharedPrefs.all.filterKeys { !excludeSet.contains(it) }

        val mutablePreferences = currentData.toMutablePreferences()
        // Values of any type not matched below are dropped without error.
        sharedPrefsMap.forEach { (key, value) ->
            when (value) {
                is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                is Int -> mutablePreferences[intPreferencesKey(key)] = value
                is Long -> mutablePreferences[longPreferencesKey(key)] = value
                is String -> mutablePreferences[stringPreferencesKey(key)] = value
                is Set<*> -> mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }

        return mutablePreferences.toPreferences()
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val sharedPrefs = context.getSharedPreferences(sharedPrefsKey, Context.MODE_PRIVATE)
        return getMigrationFunction(sharedPrefs, currentData)
    }

    override suspend fun shouldMigrate(currentData: Preferences) = true

    override suspend fun cleanUp() {}
}
