/*
 * Hilt module in the singleton component that supplies one shared FcmTokenProvider and a
 * NotificationManagerCompat built from the Application, so injection points receive the same
 * instances.
 */
package unnamed

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideDefaultInstance(): FcmTokenProvider {
        return FcmTokenProvider()
    }

    @Provides
    @Singleton
    fun provideNotificationManager(application: Application): NotificationManagerCompat {
        return NotificationManagerCompat.from(application)
    }
}
