/*
 * Hilt module in the singleton component that supplies CommunicationSettingsService as a
 * GraphQL-backed implementation built on the injected ApolloClient.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import se.torlenor.android.settings.network.CommunicationSettingsGraphService

@Module
@InstallIn(SingletonComponent::class)
class CommunicationSettingsModule2 {

    /**
     * Unscoped provider, so each request for the service builds a new instance.
     */
    @Provides
    fun provideCommunicationSettingsService(apolloClient: ApolloClient): CommunicationSettingsService {
        return CommunicationSettingsGraphService(apolloClient)
    }
}
