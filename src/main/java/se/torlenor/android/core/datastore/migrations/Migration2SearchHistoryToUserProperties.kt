/*
 * Acts as a DataStore migration that copies a JSON-encoded search history list out of a
 * preferences DataStore into UserProperties. shouldMigrate decides whether to run, migrate decodes
 * and copies the list, and cleanUp then deletes the old key from both SharedPreferences and the
 * preferences store.
 */
package se.torlenor.android.core.datastore.migrations

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import se.torlenor.android.core.models.ListingSearch
import se.torlenor.android.core.models.UserProperties

private const val SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY"

internal class Migration2SearchHistoryToUserProperties(
    private val dataStore: DataStore<Preferences>,
    private val sharedPreferences: SharedPreferences,
    private val json: Json
) : DataMigration<UserProperties> {

    override suspend fun cleanUp() {
        dataStore.updateData { prefsToReplace: Preferences ->
            sharedPreferences.edit {
                remove(SEARCH_HISTORY_KEY)
            }
            // The returned copy, now without the key, is what updateData persists.
            prefsToReplace.toMutablePreferences().apply {
                remove(stringPreferencesKey(SEARCH_HISTORY_KEY))
            }
        }
    }

    override suspend fun migrate(currentData: UserProperties): UserProperties {
        val serializedSearchHistory: String? = dataStore.data.first()[stringPreferencesKey(
            SEARCH_HISTORY_KEY)]
        // A missing key yields an empty list, while malformed JSON makes decodeFromString throw
        // and fails the migration.
        val searchHistory: List<ListingSearch> = serializedSearchHistory?.let {
            json.decodeFromString<List<ListingSearch>>(it)
        } ?: emptyList()

        return currentData.copy(searchHistory = searchHistory)
    }

    override suspend fun shouldMigrate(currentData: UserProperties): Boolean {
        // Any history other than the default means a migration already happened or the user added
        // entries, so the migration is skipped rather than overwriting them.
        return if (currentData.searchHistory != UserProperties.DEFAULT.searchHistory) {
            return false
        } else {
            dataStore.data
                .first()
                .contains(stringPreferencesKey(SEARCH_HISTORY_KEY))
        }
    }
}
