/*
 * Hilt module in the singleton component that builds the two explore repositories. Each provider
 * runs at most once per component, and the implementation type stays hidden behind the returned
 * interface.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.explore.data.ExploreHubRepositoryImpl
import se.torlenor.android.explore.data.VisitedListingsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal class ExploreModule {

    @Provides
    @Singleton
    fun provideExploreHubRepository(
        ioContext: CoroutineContext,
        topListService: SearchResultsFetcher,
        recommendationService: ListingFetcher,
        upcomingShowingsService: PagedFetcher,
    ): ExploreHubRepository {
        // The IO context and the three fetchers are passed through unchanged; named arguments tie
        // each service to its matching parameter.
        return ExploreHubRepositoryImpl(
            ioContext = ioContext,
            topListService = topListService,
            recommendationService = recommendationService,
            upcomingShowingsService = upcomingShowingsService,
        )
    }

    @Provides
    @Singleton
    fun provideVisitedListingsRepository(
        ioContext: CoroutineContext,
        visitedListingsService: IdLookupService,
        userDao: UserDao,
    ): VisitedListingsSource {
        // Combines the lookup service with the user DAO and the IO context; callers only see the
        // VisitedListingsSource interface.
        return VisitedListingsRepositoryImpl(
            ioContext = ioContext,
            visitedListingsService = visitedListingsService,
            userDao = userDao,
        )
    }

}
