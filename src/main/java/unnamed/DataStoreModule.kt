package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import se.torlenor.android.core.datastore.getDataStore
import se.torlenor.android.core.datastore.userStore
import se.torlenor.android.core.models.UserProperties

@Module
public class DataStoreModule {
    /**
     * Singleton, so every injection point shares one handle. The application context keeps it from
     * holding an Activity.
     */
    @Provides
    @Singleton
    public fun provideDataStore(application: Application): StoreHandle<Preferences> =
        application.applicationContext.getDataStore()

    /**
     * Also a singleton. It is built from the shared Json and SharedPreferences instances.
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
}
