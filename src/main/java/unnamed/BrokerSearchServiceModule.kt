package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.android.broker.search.data.BrokerSearchGraphService
import se.torlenor.android.broker.search.data.BrokerSearchMetadataGraphService

/**
 * Both services are singletons sharing the injected ApolloClient; callers see only the interface
 * types.
 */
@Module
class BrokerSearchServiceModule {
    @Provides
    @Singleton
    fun provideBrokerSearchMetadataService(apolloClient: ApolloClient): BrokerMetadataProvider =
        BrokerSearchMetadataGraphService(apolloClient)

    @Provides
    @Singleton
    fun provideBrokerSearchService(apolloClient: ApolloClient): BrokerSearchService =
        BrokerSearchGraphService(apolloClient)
}
