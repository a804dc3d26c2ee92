/*
 * Hilt module installed in the application-wide singleton component. It supplies one shared
 * FirebaseMessagingRepository and one Retrofit-generated PushDeviceService, which the push-device
 * interactors inject.
 */
package se.torlenor.android.pushnotifications.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import se.torlenor.android.pushnotifications.network.PushDeviceService
import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PushNotificationModule {

    @Provides
    @Singleton
    internal fun provideFirebaseMessagingRepository(): FirebaseMessagingRepository {
        return FirebaseMessagingRepository()
    }

    @Provides
    @Singleton
    internal fun providePushDeviceService(retrofit: Retrofit): PushDeviceService {
        // Retrofit builds the implementation from the interface's annotations, so the base URL and
        // converters come from the injected Retrofit instance.
        return retrofit.create(PushDeviceService::class.java)
    }
}
