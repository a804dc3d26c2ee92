// Written for the build: nothing provided the notification inbox's repository that MainViewModel, AppStateUseCase and the
// inbox screen inject (its constructor has no @Inject); this module builds it over the three Apollo graph services.
package se.torlenor.android.notifications

import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.di.IOContext
import se.torlenor.android.notifications.data.DeleteSeenNotificationGraphService
import se.torlenor.android.notifications.data.GetNotificationGraphService
import se.torlenor.android.notifications.data.UpdateNotificationGraphService
import unnamed.DebugOptions
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NotificationRepositoryModule {

    @Singleton
    @Provides
    fun provideNotificationRepository(
        user: UserDao,
        sharedPreferences: SharedPreferences,
        apolloClient: ApolloClient,
        debugOptions: DebugOptions,
        @IOContext ioContext: CoroutineContext,
        scope: CoroutineScope,
    ): NotificationRepository = NotificationRepository(
        user = user,
        sharedPreferences = sharedPreferences,
        getNotification = GetNotificationGraphService(apolloClient),
        updateNotification = UpdateNotificationGraphService(apolloClient, debugOptions, ioContext),
        deleteSeenNotification = DeleteSeenNotificationGraphService(apolloClient, debugOptions, ioContext),
        scope = scope,
    )
}
