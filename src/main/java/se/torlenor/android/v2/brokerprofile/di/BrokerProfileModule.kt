/*
 * Registers Hilt bindings in the application-wide singleton component that map each of four broker
 * data service interfaces to its GraphQL-backed implementation. Every implementation is built
 * around the same injected ApolloClient, so the graph needs an ApolloClient binding before any of
 * these services can be resolved.
 */
package se.torlenor.android.v2.brokerprofile.di

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.v2.brokerprofile.data.BrokerForSaleListingsGraphService
import se.torlenor.android.v2.brokerprofile.data.BrokerForSaleListingsService
import se.torlenor.android.v2.brokerprofile.data.BrokerProfileGraphService
import se.torlenor.android.v2.brokerprofile.data.BrokerProfileService
import se.torlenor.android.v2.brokerprofile.data.BrokerSoldListingsGraphService
import se.torlenor.android.v2.brokerprofile.data.BrokerSoldListingsService
import se.torlenor.android.v2.brokerprofile.data.BrokerUpcomingListingsGraphService
import se.torlenor.android.v2.brokerprofile.data.BrokerUpcomingListingsService

@Module
@InstallIn(SingletonComponent::class)
class BrokerProfileModule {

    @Provides
    @Singleton
    fun provideBrokerForSaleListingsService(apolloClient: ApolloClient): BrokerForSaleListingsService =
        BrokerForSaleListingsGraphService(apolloClient)

    /**
     * Consumers inject the BrokerProfileService interface; Dagger matches providers by return
     * type, not by function name.
     */
    @Provides
    @Singleton
    fun provideBrokerProfileGraphService(apolloClient: ApolloClient): BrokerProfileService =
        BrokerProfileGraphService(apolloClient)

    @Provides
    @Singleton
    fun provideBrokerSoldListingsService(apolloClient: ApolloClient): BrokerSoldListingsService =
        BrokerSoldListingsGraphService(apolloClient)

    @Provides
    @Singleton
    fun provideBrokerUpcomingListingsService(apolloClient: ApolloClient): BrokerUpcomingListingsService =
        BrokerUpcomingListingsGraphService(apolloClient)
}
