/*
 * Hilt module that supplies one app-wide ExploreHubUseCase built from the injected repositories,
 * clock and time zone; @Singleton makes every injection in SingletonComponent share it.
 */
package unnamed

import javax.inject.Singleton
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import se.torlenor.android.explore.domain.ExploreHubUseCase
import se.torlenor.android.sellers.data.SellersPageRepository

@Module
@InstallIn(SingletonComponent::class)
class ExploreHubModule {
    /**
     * Arguments reach the constructor by position, in a different order from this parameter list,
     * so any constructor change must be mirrored here by order.
     */
    @Provides
    @Singleton
    fun provideExploreHubUseCase(
        exploreHubRepository: ExploreHubRepository,
        visitedListingsRepository: VisitedListingsSource,
        searchFilterRepository: SavedSearchStore,
        listingCollectionRepository: ListingCollectionRepository,
        searchHistory: ListingSearchHistory,
        sellersPageRepository: SellersPageRepository,
        savedSearchRepository: SavedSearchRepository,
        clock: Clock,
        timeZone: TimeZone
    ): ExploreHubUseCase = ExploreHubUseCase(
        searchHistory,
        searchFilterRepository,
        exploreHubRepository,
        visitedListingsRepository,
        listingCollectionRepository,
        sellersPageRepository,
        savedSearchRepository,
        clock,
        timeZone
    )
}
