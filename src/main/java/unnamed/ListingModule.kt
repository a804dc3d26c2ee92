/*
 * Hilt module in the singleton component that builds the listing data layer. The Apollo client and
 * feature config feed GraphQL-backed services, and those services feed the repositories that other
 * code injects. The listing and sold-listing chains are scoped @Singleton, so each service and
 * repository is created once and shared. The selling-price fetcher and the location client carry
 * no scope, so Dagger builds a new one for every injection.
 */
package unnamed

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.listingdetails.data.source.apollo.ListingGraphService
import se.torlenor.android.listingdetails.data.source.apollo.ListingTrendService
import se.torlenor.android.listingdetails.data.source.apollo.SoldListingGraphService
import se.torlenor.android.listingdetails.data.source.apollo.SoldListingService

@Module
@InstallIn(SingletonComponent::class)
class ListingModule {
    /**
     * Binds ListingGraphService under the ListingTrendService type. Anything that asks for that
     * type, provideListingRepository included, gets this graph-backed instance.
     */
    @Provides
    @Singleton
    fun provideListingService(
        apolloClient: ApolloClient,
        featureConfigManager: FeatureConfigManager,
    ): ListingTrendService {
        return ListingGraphService(
            apolloClient = apolloClient,
            featureConfigManager = featureConfigManager,
        )
    }

    /**
     * Dagger fills the ListingTrendService argument from provideListingService above, so the
     * repository and any other consumer share the same service.
     */
    @Provides
    @Singleton
    fun provideListingRepository(listingService: ListingTrendService): ListingRepository {
        return ListingRepository(listingService = listingService)
    }

    /**
     * Returns the SoldListingService binding that provideSoldListingRepository consumes.
     */
    @Provides
    @Singleton
    fun provideSoldListingService(
        apolloClient: ApolloClient,
        featureConfigManager: FeatureConfigManager,
    ): SoldListingService {
        // Mirrors provideListingService, building the sold-listing graph service from the same
        // Apollo client and feature config.
        return SoldListingGraphService(
            apolloClient = apolloClient,
            featureConfigManager = featureConfigManager,
        )
    }

    /**
     * The parameter named listingService is the SoldListingService singleton, which is passed on
     * as soldListingService.
     */
    @Provides
    @Singleton
    fun provideSoldListingRepository(listingService: SoldListingService): SoldListingRepository {
        return SoldListingRepository(soldListingService = listingService)
    }

    /**
     * The follow-selling-price form of the listing page submits through this service.
     */
    @Provides
    fun provideFollowSellingPriceService(apolloClient: ApolloClient): MetaSearchApi =
        SellingPriceFetcher(apolloClient)

    /**
     * The property map asks this client for the user's location.
     */
    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
}
