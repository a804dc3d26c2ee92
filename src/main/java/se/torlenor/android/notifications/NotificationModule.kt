/*
 * Hilt module in the singleton component that supplies NotificationsService as one app-wide
 * instance, which Retrofit builds from the interface's declarations.
 */
package se.torlenor.android.notifications

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import se.torlenor.android.notifications.network.NotificationsService
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NotificationModule {

    @Singleton
    @Provides
    fun provideNotificationsService(retrofit: Retrofit): NotificationsService {
        return retrofit.create(NotificationsService::class.java)
    }
}
