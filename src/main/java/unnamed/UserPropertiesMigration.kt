/*
 * Runs a DataStore migration that fills user properties from an older Preferences store. It runs
 * only while the current data still equals the default. The mapping itself is done by
 * `mapPreferencesToUserProperties` with the given `Json`.
 */
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import se.torlenor.android.core.datastore.migrations.mapPreferencesToUserProperties
import se.torlenor.android.core.models.UserProperties

/**
 * Migration that maps user properties from a Preferences DataStore when the current data is the default.
 */
class UserPropertiesMigration(
    val dataStore: DataStore<Preferences>,
    val json: Json,
) : DataMigration<UserProperties> {

    /**
     * Once the stored data differs from `DEFAULT`, this returns false and the migration is
     * skipped.
     */
    override suspend fun shouldMigrate(currentData: UserProperties): Boolean {
        return currentData == UserProperties.DEFAULT
    }

    override suspend fun migrate(currentData: UserProperties): UserProperties {
        // `first()` takes a single snapshot of the preferences flow, suspending until the flow
        // emits.
        return dataStore.data
            .first()
            .let { mapPreferencesToUserProperties(it, json) }
    }

    /**
     * Nothing is removed from the Preferences store after migrating.
     */
    override suspend fun cleanUp() = Unit
}
