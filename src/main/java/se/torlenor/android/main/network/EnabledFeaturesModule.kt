/*
 * Hilt module in the singleton component. It creates the Retrofit implementation of
 * EnabledFeaturesService and binds GetEnabledFeatureImpl as GetEnabledFeature, each scoped as a
 * singleton.
 */
package se.torlenor.android.main.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class EnabledFeaturesModule {

    @Provides
    @Singleton
    fun provideEnabledFeatureService(retrofit: Retrofit): EnabledFeaturesService =
        retrofit.create(EnabledFeaturesService::class.java)

    /**
     * Returns the injected implementation unchanged, exposed through the interface type.
     */
    @Provides
    @Singleton
    fun provideEnableFeature(enabledFeature: GetEnabledFeatureImpl): GetEnabledFeature = enabledFeature
}
