/*
 * Sets up the app's preferences store and a typed user-properties store, plus helpers to read and
 * write single preference keys. The preferences store is created lazily per Context through the
 * delegate, and its migrations run before its first read. The user-properties store's migrations
 * read from that preferences store, so building it touches the preferences store too. getValue
 * turns each Preferences snapshot into one key's value through PreferenceCollector, and setValue
 * writes one key in an edit transaction.
 */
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
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore as StoreHandle
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LegacyLoginMigration
import unnamed.UserPropertiesMigration
import unnamed.UserPropertiesMigration2

/**
 * The same name sets the preferences file and is also passed to the first migration.
 */
private const val PREFERENCES = "torlenor_prefs"

const val SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY"

val Context.dataStore by preferencesDataStore(
    name = PREFERENCES,
    produceMigrations = ::createMigrations
)

/**
 * A corrupt file is replaced with the defaults, and the exception itself is ignored.
 */
private fun defaultUserProperties(exception: CorruptionException) = UserProperties.DEFAULT

/**
 * Migrations run in list order, so the shared-preference copy finishes before the login migration
 * runs.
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
        // Each collect starts its own collection of the store's data, so a collector gets the
        // current snapshot first and then every later change.
        data.collect(PreferenceCollector(collector, key, defaultValue))
    }
}

suspend fun <T> StoreHandle<Preferences>.setValue(
    key: Preferences.Key<T>,
    value: T,
) {
    // The call suspends until the change is written to disk.
    edit { preferences: MutablePreferences -> preferences[key] = value }
}

/**
 * Each call builds a new store on the same file, so callers should keep a single instance per
 * process.
 */
fun Context.userStore(
    json: Json,
    sharedPreferences: SharedPreferences
): StoreHandle<UserProperties> = DataStoreFactory.create(
    serializer = UserPropertiesSerializer(),
    corruptionHandler = ReplaceFileCorruptionHandler(::defaultUserProperties),
    migrations = listOf(
        UserPropertiesMigration(dataStore, json),
        Migration2SearchHistoryToUserProperties(dataStore, sharedPreferences, json),
        UserPropertiesMigration2(dataStore)
    ),
    produceFile = { dataStoreFile("user_properties.json") }
)
