package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.searchfilter.network.metasearch.forsale.ForSaleMetaSearchGraphService

@Module
@InstallIn(SingletonComponent::class)
internal class SearchFilterModule {

    /**
     * The whole component shares one ForSaleMetaSearchGraphService behind the MetaSearchService
     * type.
     */
    @Provides
    @Singleton
    fun provideForSaleMetaSearchGraphService(
        apolloClient: ApolloClient
    ): MetaSearchService {
        return ForSaleMetaSearchGraphService(apolloClient)
    }
}
