/*
 * Hilt module that builds the singleton graph for listing collections. It provides a GraphQL
 * service over the ApolloClient, an in-memory cache and an error handler exposed as Initializer.
 * These are then combined into one ListingCollectionRepository that also gets the user store, the
 * IO context and a coroutine scope. Each provider is scoped with @Singleton, so every consumer
 * shares one cache and one handler.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.core.di.IOContext
import com.apollographql.apollo.ApolloClient
import se.torlenor.android.collections.data.datasource.local.InMemoryListingCollectionCache
import se.torlenor.android.collections.data.datasource.network.GraphListingCollectionService
import se.torlenor.android.collections.data.repository.ListingCollectionRepositoryImpl
import se.torlenor.android.core.datastore.UserDao

@Module
@InstallIn(SingletonComponent::class)
interface ListingCollectionModule {
    /**
     * The providers live in a companion object because a Dagger module declared as an interface
     * cannot hold function bodies itself.
     */
    companion object ListingCollectionProviders {

        @Provides
        @Singleton
        fun provideListingCollectionService(
            apolloClient: ApolloClient,
        ): ListingCollectionService {
            return GraphListingCollectionService(apolloClient)
        }

        @Provides
        @Singleton
        fun provideListingCollectionCache(): ListingCollectionCache {
            return InMemoryListingCollectionCache()
        }

        /**
         * The handler is bound under the general Initializer type. The repository provider below
         * receives this same singleton through that type, so any other Initializer binding in the
         * component would clash.
         */
        @Provides
        @Singleton
        fun provideListingCollectionRepositoryErrorHandler(
            user: UserDao,
            listingCollectionCache: ListingCollectionCache,
            listingsCache: ListingCollectionsCache,
            @IOContext ioContext: CoroutineContext,
        ): Initializer {
            // Arguments are passed by position, so their order must match the
            // LoginRequiredErrorHandler constructor.
            return LoginRequiredErrorHandler(
                user,
                listingCollectionCache,
                listingsCache,
                ioContext,
            )
        }

        @Provides
        @Singleton
        fun provideListingCollectionRepository(
            user: UserDao,
            service: ListingCollectionService,
            listingCollectionCache: ListingCollectionCache,
            listingsCache: ListingCollectionsCache,
            loginRequiredErrorHandler: Initializer,
            @IOContext ioContext: CoroutineContext,
            scope: CoroutineScope,
        ): ListingCollectionRepository {
            // Arguments are positional too, so this order must follow the
            // ListingCollectionRepositoryImpl constructor exactly.
            return ListingCollectionRepositoryImpl(
                user,
                service,
                listingCollectionCache,
                listingsCache,
                loginRequiredErrorHandler,
                ioContext,
                scope,
            )
        }
    }
}
