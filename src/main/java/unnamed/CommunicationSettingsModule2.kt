package unnamed

import dagger.Module
import dagger.Provides

import se.torlenor.android.settings.network.CommunicationSettingsGraphService

@Module
class CommunicationSettingsModule2 {

    /**
     * Not scoped, so Dagger builds a new service for every injection.
     */
    @Provides
    fun provideCommunicationSettingsService(apolloClient: GraphQlClient): CommunicationSettingsService {
        return CommunicationSettingsGraphService(apolloClient)
    }
}
