/*
 * Tells Hilt how to build the search filter's two network services. Each is built from the shared
 * ApolloClient and scoped as one instance for the singleton component.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.domain.services.AutocompleteLocationsSearchGraphService
import se.torlenor.searchfilter.network.metasearch.forsale.ForSaleMetaSearchGraphService

@Module
@InstallIn(SingletonComponent::class)
internal class SearchFilterModule {

    /**
     * Requests for MetaSearchService are served by the for-sale implementation.
     */
    @Provides
    @Singleton
    fun provideForSaleMetaSearchGraphService(
        apolloClient: ApolloClient
    ): MetaSearchService {
        return ForSaleMetaSearchGraphService(apolloClient)
    }

    /**
     * The filter's location search: autocomplete hits from the GraphQL service, on the IO context.
     */
    @Provides
    @Singleton
    fun provideAutocompleteLocationsService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): AutocompleteApi {
        // ioContext must also be bound in the graph, since Hilt resolves it as a plain
        // CoroutineContext.
        return AutocompleteLocationsSearchGraphService(apolloClient, ioContext)
    }
}
