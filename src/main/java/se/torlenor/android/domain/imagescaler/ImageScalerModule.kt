/*
 * Binds ImageScaler to a single app-wide TorlenorImageScaler. Its engineering flag is read from
 * BuildConfigProvider when the scaler is first requested.
 */
package se.torlenor.android.domain.imagescaler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.BuildConfigProvider

/** Gives the screens that inject [ImageScaler] the app's scaler. */
@Module
@InstallIn(SingletonComponent::class)
object ImageScalerModule {
    @Provides
    @Singleton
    fun provideImageScaler(buildConfigProvider: BuildConfigProvider): ImageScaler =
        TorlenorImageScaler(isEngineering = buildConfigProvider.isEngineering())
}
