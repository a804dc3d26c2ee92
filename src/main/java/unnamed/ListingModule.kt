package unnamed

import dagger.Module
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
import se.torlenor.android.listingdetails.data.source.apollo.SoldListingRepository2

@Module
@InstallIn(SingletonComponent::class)
class ListingModule {
    /**
     * Bound only as ListingTrendService; ListingGraphService is not bound under its own type.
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
     * Takes the singleton service above, so one repository wraps one shared service.
     */
    @Provides
    @Singleton
    fun provideListingRepository(listingService: ListingTrendService): ListingRepository {
        return ListingRepository(listingTrendService = listingService)
    }

    /**
     * Returns the SoldListingRepository2 binding that provideSoldListingRepository consumes.
     */
    @Provides
    @Singleton
    fun provideSoldListingService(
        apolloClient: ApolloClient,
        featureConfigManager: FeatureConfigManager,
    ): SoldListingRepository2 {
        return SoldListingGraphService(
            apolloClient = apolloClient,
            featureConfigManager = featureConfigManager,
        )
    }

    /**
     * Built from the single SoldListingGraphService provided above, so both share one instance.
     */
    @Provides
    @Singleton
    fun provideSoldListingRepository(listingService: SoldListingRepository2): SoldListingRepository {
        return SoldListingRepository(soldListingService = listingService)
    }
}
