/*
 * Registers with Hilt's singleton component a TorlenorAppConfiguration built from
 * SharedPreferences and the TorlenorBuildConfigProvider.
 */
package se.torlenor.android.core.config

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {

    @Provides
    @Singleton
    internal fun provideTorlenorAppConfiguration(sharedPreferences: SharedPreferences, buildConfigProvider: TorlenorBuildConfigProvider): TorlenorAppConfiguration {
        return TorlenorAppConfiguration(sharedPreferences, buildConfigProvider)
    }
}
