/*
 * Registers a singleton TrackerSettingsService, built by the injected Retrofit instance, so
 * SnowplowTrackerInitializer can request remote tracking settings.
 */
package se.torlenor.android.core.tracking.snowplow

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import se.torlenor.android.core.tracking.snowplow.network.TrackerSettingsService

@Module
@InstallIn(SingletonComponent::class)
class SnowplowModule {

    @Provides
    @Singleton
    internal fun trackerSettingsService(retrofit: Retrofit): TrackerSettingsService =
        retrofit.create(TrackerSettingsService::class.java)
}
