package se.torlenor.android.core.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.serialization.json.Json
import se.torlenor.android.core.datastore.migrations.Migration1SharedPrefToDataStore
import se.torlenor.android.core.datastore.migrations.Migration2SearchHistoryToUserProperties
import se.torlenor.android.core.models.UserProperties
import unnamed.DataStoreFiles
import unnamed.FlowCollector
import unnamed.FlowSource
import unnamed.LegacyLoginMigration
import unnamed.NetworkIoException
import unnamed.ProducedDataSource
import unnamed.StoreHandle
import unnamed.UserPropertiesMigration
import unnamed.UserPropertiesMigration2
import unnamed.preferencesDataStore

/**
 * Changing this name points the store at a different file, so earlier saved preferences would no
 * longer be read.
 */
private const val PREFERENCES = "torlenor_prefs"

const val SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY"

val Context.dataStore by preferencesDataStore(
    name = PREFERENCES,
    produceMigrations = ::createMigrations
)

private fun defaultUserProperties(exception: NetworkIoException) = UserProperties.DEFAULT

/**
 * Migrations run in list order, so the SharedPreferences import finishes before
 * LegacyLoginMigration runs.
 */
private fun createMigrations(context: Context) = listOf(
    Migration1SharedPrefToDataStore(context, PREFERENCES),
    LegacyLoginMigration()
)

/** Emits the value stored under [key], or [defaultValue] while it is unset. */
fun <T> StoreHandle<Preferences>.getValue(
    key: Preferences.Key<T>,
    defaultValue: T,
) = object: FlowSource<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        data.collect(PreferenceCollector(collector, key, defaultValue))
    }
}

suspend fun <T> StoreHandle<Preferences>.setValue(
    key: Preferences.Key<T>,
    value: T,
) {
    edit { preferences: MutablePreferences -> preferences[key] = value }
}

fun Context.userStore(
    json: Json,
    sharedPreferences: SharedPreferences
): StoreHandle<UserProperties> = DataStoreFactory.create(
    serializer = UserPropertiesSerializer(),
    corruptionHandler = ProducedDataSource(::defaultUserProperties),
    migrations = listOf(
        UserPropertiesMigration(dataStore, json),
        Migration2SearchHistoryToUserProperties(dataStore, sharedPreferences, json),
        UserPropertiesMigration2(dataStore)
    ),
    produceFile = { DataStoreFiles.getDataStoreFile(this, "user_properties.json") }
)
