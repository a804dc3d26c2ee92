/*
 * Defines a Hilt module, installed in the singleton component, that tells Dagger how to build the
 * search feature's network services and use cases. Each provider takes its dependencies from the
 * graph and returns a concrete class behind an interface type, so injection sites depend only on
 * the interface. Most network providers pass the shared ApolloClient plus the injected
 * CoroutineContext to the service. Providers marked @Singleton yield one instance for the
 * component's lifetime, while those without it build a new instance on every injection.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.domain.services.SearchCountGraphService
import se.torlenor.android.search.impl.map.data.network.forsale.SearchForSaleOnMapGraphService
import se.torlenor.android.search.impl.map.data.network.listingcards.MapsListingCardsGraphService
import se.torlenor.android.search.impl.map.data.network.mapbounds.MapBoundsGraphService
import se.torlenor.android.search.impl.map.data.network.offmarket.OffMarketCardsGraphService
import se.torlenor.android.search.impl.map.data.network.offmarket.OffMarketMapSearchGraphService
import se.torlenor.android.search.impl.map.data.network.sales.SearchSalesOnMapGraphService
import se.torlenor.android.search.impl.map.data.network.upcoming.SearchUpcomingOnMapGraphService
import se.torlenor.android.search.impl.resultlist.components.topbanner.TopBannerRepository
import se.torlenor.android.search.impl.resultlist.data.network.analytics.AnalyticsParametersGraphService
import se.torlenor.android.search.impl.resultlist.data.network.analytics.AnalyticsParametersProvider
import se.torlenor.android.search.impl.resultlist.data.network.search.SearchResultListRepository
import se.torlenor.android.search.impl.resultlist.data.usecase.SavedSearchUseCase

@Module
@InstallIn(SingletonComponent::class)
class SearchServicesModule {
    /**
     * Anyone asking for AnalyticsParametersProvider gets this Apollo-backed service, created once
     * and then reused.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsParametersService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): AnalyticsParametersProvider =
        AnalyticsParametersGraphService(apolloClient, ioContext)

    /**
     * Creation is handed to ContextHelperFactory with the injected Context, and the result is kept
     * for the component's lifetime.
     */
    @Provides
    @Singleton
    internal fun provideContextHelper(
        context: Context,
    ): ContextHelper =
        ContextHelperFactory.create(context)

    /**
     * Unlike the services around it, this one receives only the ApolloClient and no
     * CoroutineContext.
     */
    @Provides
    @Singleton
    internal fun provideMapsListingCardsService(
        apolloClient: ApolloClient,
    ): MapCardsRepository = MapsListingCardsGraphService(apolloClient)

    @Provides
    @Singleton
    internal fun provideMapBoundsService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): DirectionsService = MapBoundsGraphService(apolloClient, ioContext)

    @Provides
    internal fun provideOffMarketCardsService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): CardRepository =
        OffMarketCardsGraphService(apolloClient, ioContext)

    @Provides
    internal fun provideOffMarketMapSearchService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): GeoTilesFetcher =
        OffMarketMapSearchGraphService(apolloClient, ioContext)

    /**
     * Unscoped, so each request builds a fresh SavedSearchUseCase from the two saved-search
     * stores, the user DAO and the Clock, and any state it holds is not shared between consumers.
     */
    @Provides
    internal fun provideSavedSearchUseCase(
        savedSearchRepository: SavedSearchRepository,
        searchFilterRepository: SavedSearchStore,
        userDao: UserDao,
        clock: Clock,
    ): SavedSearchUseCase =
        SavedSearchUseCase(savedSearchRepository, searchFilterRepository, userDao, clock)

    @Provides
    @Singleton
    internal fun provideSearchCountService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): SearchCountStore =
        SearchCountGraphService(apolloClient, ioContext)

    @Provides
    @Singleton
    internal fun provideSearchForSaleOnMapService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): MapPinListingsSource =
        SearchForSaleOnMapGraphService(apolloClient, ioContext)

    /**
     * Arguments are passed in the constructor's order, which puts searchHistory ahead of
     * topBannerRepository even though this method's parameters list them the other way round.
     * Check both lists when editing either one.
     */
    @Suppress("LongParameterList")
    @Provides
    @Singleton
    internal fun provideSearchResultService(
        apolloClient: ApolloClient,
        resources: Resources,
        featureConfigManager: FeatureConfigManager,
        user: User,
        topBannerRepository: TopBannerRepository,
        searchHistory: ListingSearchHistory,
        json: Json,
    ): ListingSearchDataSource =
        SearchResultListRepository(
            apolloClient,
            resources,
            featureConfigManager,
            user,
            searchHistory,
            topBannerRepository,
            json
        )

    @Provides
    @Singleton
    internal fun provideSearchSalesOnMapService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): SearchSalesOnMapRepository =
        SearchSalesOnMapGraphService(apolloClient, ioContext)

    /**
     * Bound as MapLabelFetcher; like the other scoped map search services, one instance is shared
     * per component.
     */
    @Provides
    @Singleton
    internal fun provideSearchUpcomingOnMapService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext,
    ): MapLabelFetcher =
        SearchUpcomingOnMapGraphService(apolloClient, ioContext)
}
