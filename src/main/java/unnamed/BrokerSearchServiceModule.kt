/*
 * Hilt module that binds the broker search service and the broker metadata provider to
 * GraphQL-backed implementations, each created once for the singleton component.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import com.apollographql.apollo.ApolloClient
import se.torlenor.android.broker.search.data.BrokerSearchGraphService
import se.torlenor.android.broker.search.data.BrokerSearchMetadataGraphService

@Module
@InstallIn(SingletonComponent::class)
class BrokerSearchServiceModule {
    /**
     * Both providers take the ApolloClient from the graph, so both services use that client.
     */
    @Provides
    @Singleton
    fun provideBrokerSearchMetadataService(apolloClient: ApolloClient): BrokerMetadataProvider =
        BrokerSearchMetadataGraphService(apolloClient)

    @Provides
    @Singleton
    fun provideBrokerSearchService(apolloClient: ApolloClient): BrokerSearchService =
        BrokerSearchGraphService(apolloClient)
}
