package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Migration that removes the legacy login keys from DataStore preferences.
 */
class LegacyLoginMigration : DataMigration<Preferences> {

    /**
     * Runs only while the wasLoggedInWithLegacyLogin key is present. A store holding only
     * hasSeenLegacyLoginPopup is never migrated, so that key stays.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        // Only migrate if the old data exists
        return currentData.contains(androidx.datastore.preferences.core.booleanPreferencesKey("wasLoggedInWithLegacyLogin"))
    }

    /**
     * Edits a mutable copy and returns it. Both keys are removed even when only the first one
     * exists.
     */
    override suspend fun migrate(currentData: Preferences): Preferences {
        return currentData.toMutablePreferences().apply {
            // Remove old keys
            val wasLoggedInKey = androidx.datastore.preferences.core.booleanPreferencesKey("wasLoggedInWithLegacyLogin")
            val hasSeenPopupKey = androidx.datastore.preferences.core.booleanPreferencesKey("hasSeenLegacyLoginPopup")

            remove(wasLoggedInKey)
            remove(hasSeenPopupKey)
        }
    }

    override suspend fun cleanUp() {
        // No cleanup needed
    }
}
