/*
 * Hilt module for the app-wide graph that builds the saved-search network service and repository
 * and binds the repository and visited-cache interfaces to their implementation classes. The
 * service and SavedSearchRepository2 are created once from an Apollo client. The last two bindings
 * return whatever instance Hilt injects for the implementation class, so their scope follows that
 * class.
 */
package se.torlenor.android.savedsearch

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.saved.search.cache.InMemorySavedSearchVisitedCacheImpl
import se.torlenor.android.saved.search.repository.SavedSearchRepositoryImpl
import se.torlenor.android.savedsearch.network.SavedSearchGraphService
import unnamed.SavedSearchRepository
import unnamed.SavedSearchRepository2
import unnamed.SavedSearchVisitedCache

@Module
@InstallIn(SingletonComponent::class)
class SavedSearchModule {

    @Provides
    @Singleton
    internal fun provideSavedSearchService(apolloClient: ApolloClient): SavedSearchGraphService {
        return SavedSearchGraphService(apolloClient)
    }

    /**
     * Takes the client from the com.apollographql.apollo package rather than the apollo2 one
     * above, so both client types must be available in the graph.
     */
    @Provides
    @Singleton
    internal fun provideSavedSearchRepository2(apolloClient: com.apollographql.apollo.ApolloClient): SavedSearchRepository2 =
        SavedSearchRepository2(apolloClient)

    @Provides
    internal fun provideSavedSearchRepository(repository: SavedSearchRepositoryImpl): SavedSearchRepository = repository

    @Provides
    internal fun provideSavedSearchVisitedCache(cache: InMemorySavedSearchVisitedCacheImpl): SavedSearchVisitedCache = cache
}
