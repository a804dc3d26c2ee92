/*
 * Hilt module that provides app-wide storage: a Preferences DataStore, a UserProperties store
 * built from Json and SharedPreferences, and a UserDao over that store. Dagger passes the result
 * of provideUserStore into provideUserDao, together with an encryption provider, a build-config
 * provider, a coroutine scope, the system clock and the current system time zone.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.DataStore as StoreHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.Json
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.datastore.dataStore
import se.torlenor.android.core.datastore.userStore
import se.torlenor.android.core.models.UserProperties

@Module
@InstallIn(SingletonComponent::class)
public class DataStoreModule {
    /**
     * Returns the dataStore extension value of the application context as the Preferences store.
     */
    @Provides
    @Singleton
    public fun provideDataStore(application: Application): StoreHandle<Preferences> =
        application.applicationContext.dataStore

    /**
     * Json and SharedPreferences come from other bindings in the graph and are passed straight to
     * the userStore extension.
     */
    @Provides
    @Singleton
    public fun provideUserStore(
        application: Application,
        json: Json,
        sharedPreferences: SharedPreferences,
    ): StoreHandle<UserProperties> = application.applicationContext.userStore(
        json,
        sharedPreferences,
    )

    /**
     * The one UserDao over the user store, on the system clock and time zone.
     */
    @Provides
    @Singleton
    public fun provideUserDao(
        userStore: StoreHandle<UserProperties>,
        encryptionProvider: EncryptionProvider,
        buildConfigProvider: BuildConfigProvider,
        coroutineScope: CoroutineScope,
    ): UserDao = UserDao(
        userStore = userStore,
        clock = Clock.System,
        timeZone = TimeZone.currentSystemDefault(),
        encryptionProvider = encryptionProvider,
        buildConfigProvider = buildConfigProvider,
        coroutineScope = coroutineScope,
    )
}
