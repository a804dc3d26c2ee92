/*
 * Hilt module in the singleton component that binds broker-related data interfaces to
 * implementations built on Apollo. Each provider is @Singleton, so Hilt creates one instance per
 * application component and hands that same instance to every injection site. All seven providers
 * take the shared ApolloClient. Three of them also take a CoroutineContext, which is passed
 * straight to the implementation.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import com.apollographql.apollo.ApolloClient
import se.torlenor.android.broker.profile.data.BrokerProfileService
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.broker.profile.data.BrokerProfileGraphService
import se.torlenor.android.broker.profile.data.BrokerSoldListingsGraphService
import se.torlenor.android.broker.agency.data.BrokerAgencyGraphService
import se.torlenor.android.broker.agency.data.BrokerAgencyService

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * Dagger allows one binding per type in a component, so a second provider of
     * BrokerListingSource, here or in another singleton module, would fail the build.
     */
    @Singleton
    @Provides
    fun provideProfileRepository(apolloClient: ApolloClient, ioContext: CoroutineContext): BrokerListingSource =
        BrokerListingsRepository(apolloClient, ioContext)

    @Singleton
    @Provides
    fun provideBrokerProfileGraphService(apolloClient: ApolloClient): BrokerProfileService =
        BrokerProfileGraphService(apolloClient)

    @Singleton
    @Provides
    fun provideBrokerAgencyGraphService(apolloClient: ApolloClient): BrokerAgencyService =
        BrokerAgencyGraphService(apolloClient)

    @Singleton
    @Provides
    fun provideBrokerAgencyListingsRepository(apolloClient: ApolloClient): ListingRepository =
        ApolloBrokerAgencyListingsRepository(apolloClient)

    @Singleton
    @Provides
    fun provideBrokerAgencySoldListingsSource(apolloClient: ApolloClient): BrokerAgencySoldListingsSource =
        BrokerAgencySoldListingsFetcher(apolloClient)

    @Singleton
    @Provides
    fun provideBrokerSoldListingsGraphService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext
    ): SaleCardRepository = BrokerSoldListingsGraphService(apolloClient, ioContext)

    @Singleton
    @Provides
    fun provideListingsGraphService(
        apolloClient: ApolloClient,
        ioContext: CoroutineContext
    ): BrokerUpcomingListingsSource = BrokerUpcomingListingsRepository(apolloClient, ioContext)
}
