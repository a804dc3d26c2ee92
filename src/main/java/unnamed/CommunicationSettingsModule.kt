/*
 * Binds TopicRepository in Hilt's singleton component to a CommunicationSettingsRepositoryImpl
 * built from an injected CoroutineContext and CommunicationSettingsService.
 */
package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.settings.data.CommunicationSettingsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
class CommunicationSettingsModule {

    /**
     * There is no scope annotation, so Dagger calls this for every injection and each consumer
     * receives a separate repository.
     */
    @Provides
    fun provideCommunicationSettingsRepository(
        ioContext: CoroutineContext,
        communicationSettingsService: CommunicationSettingsService,
    ): TopicRepository {
        return CommunicationSettingsRepositoryImpl(
            communicationSettingsService = communicationSettingsService,
            ioContext = ioContext
        )
    }
}
