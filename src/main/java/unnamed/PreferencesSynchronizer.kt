/*
 * Copies each SharedPreferences change into a Preferences DataStore. The listener is registered in
 * init, so it is active as soon as the object exists. On a change, the new value is read straight
 * away on the notifying thread. A coroutine in scope then takes writeMutex and writes the value on
 * ioDispatcher, so DataStore edits run one at a time.
 */
package unnamed

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Component for syncing changes made with [SharedPreferences.Editor.putXXX] to [DataStore<Preferences>]
 */
internal class PreferencesSynchronizer(
    private val dataStore: DataStore<Preferences>,
    sharedPreferences: SharedPreferences,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineContext
) {
    // Writes take this lock in the order the changes were notified.
    private val writeMutex = Mutex()
    /**
     * Only keys that are present are copied. A null key, or a key that is no longer in the
     * preferences, causes no DataStore write.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (key != null && key in preferences) {
            // Takes the value before launching, so a later change to the same key cannot alter
            // what this write stores.
            val pair = key to preferences.all[key]
            // UNDISPATCHED runs the coroutine on the listener's thread up to its first suspension,
            // so it asks for the lock at once rather than after a dispatch.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                writeMutex.withLock {
                    withContext(ioDispatcher) {
                        writePreference(pair.first, pair.second)
                    }
                }
            }
        }
    }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Chooses the key type from the runtime type of the value. For example, 5 is stored under
     * intPreferencesKey(key), "a" under stringPreferencesKey(key), and any HashSet is cast
     * unchecked and stored as a string set. Any other type throws IllegalArgumentException inside
     * the launched coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun writePreference(key: String, value: Any?) {
        val preferenceKey = stringPreferencesKey(key)
        dataStore.edit { preferences ->
            when (value) {
                is String -> preferences[preferenceKey] = value
                is Int -> preferences[intPreferencesKey(key)] = value
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is HashSet<*> -> {
                    preferences[stringSetPreferencesKey(key)] = (value as HashSet<String>)
                }
                else -> throw IllegalArgumentException("Unsupported data type ${value?.javaClass?.simpleName} for $key")
            }
        }
    }
}
