/*
 * Hilt module that binds four fetcher interfaces, each to an implementation built on the single
 * ApolloClient that the singleton component supplies. None of the provider methods has a scope
 * annotation, so each injection builds a new wrapper around that same client.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ApolloRepositoryModule {
    @Provides
    fun providePrimaryRepository(apolloClient: ApolloClient):ListingFetcher{
        return ApolloCollectionWatcher(apolloClient)
    }

    @Provides
    fun provideSecondaryRepository(apolloClient: ApolloClient):SearchResultsFetcher{
        return ToplistDataSource(apolloClient)
    }

    @Provides
    fun provideTertiaryRepository(apolloClient: ApolloClient):PagedFetcher{
        return CachedPageWatcher(apolloClient)
    }

    @Provides
    fun provideQuaternaryRepository(apolloClient: ApolloClient):IdLookupService{
        return ApolloIdLookupService(apolloClient)
    }
}
