/*
 * Hilt module in the singleton component that supplies CheckVersionService. One instance, built by
 * Retrofit from the shared Retrofit, is injected into CheckVersion.
 */
package se.torlenor.android.checkversion

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import se.torlenor.android.checkversion.network.CheckVersionService

@Module
@InstallIn(SingletonComponent::class)
class CheckVersionModule {

    @Provides
    @Singleton
    internal fun provideCheckVersionService(retrofit: Retrofit): CheckVersionService {
        return retrofit.create(CheckVersionService::class.java)
    }
}
