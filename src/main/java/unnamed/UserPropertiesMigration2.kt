/*
 * Moves a push device id from a Preferences DataStore into the logged-in part of UserProperties,
 * as a DataMigration run by the target DataStore. shouldMigrate checks whether the "pushDeviceId"
 * key exists, migrate copies its value into pushToken, and cleanUp then deletes the key so later
 * runs skip the migration.
 */
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore as StoreHandle
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import se.torlenor.android.core.models.UserProperties

class UserPropertiesMigration2(
    private val dataStore: StoreHandle<Preferences>,
) : DataMigration<UserProperties> {
    /**
     * If loggedIn is null, the safe call skips the copy and the result keeps loggedIn null.
     */
    override suspend fun migrate(currentData: UserProperties): UserProperties {
        val prefs = dataStore.data.first()
        return currentData.copy(
            loggedIn = currentData.loggedIn?.copy(pushToken = prefs[stringPreferencesKey("pushDeviceId")]),
        )
    }

    override suspend fun shouldMigrate(currentData: UserProperties): Boolean {
        val prefs = dataStore.data.first()
        return prefs.contains(stringPreferencesKey("pushDeviceId"))
    }

    /**
     * Works on a mutable copy of the preferences and returns it, so the removal is written back in
     * one update.
     */
    override suspend fun cleanUp() {
        dataStore.updateData { mutablePreferences ->
            mutablePreferences.toMutablePreferences().apply {
                remove(stringPreferencesKey("pushDeviceId"))
            }
        }
    }
}
