/*
 * Gives Hilt a WatchSoldPriceService backed by GraphQL through the Apollo client.
 */
package se.torlenor.android.v2.sections.watchsoldprice

import com.apollographql.apollo2.ApolloClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import se.torlenor.android.v2.data.WatchSoldPriceGraphService
import se.torlenor.android.v2.data.WatchSoldPriceService

@InstallIn(SingletonComponent::class)
@Module
class WatchSoldPriceModule {
    /**
     * Bound to the interface type, with one instance kept for the whole app.
     */
    @Provides
    @Singleton
    fun provideWatchSoldPriceGraphService(
        apolloClient: ApolloClient
    ) : WatchSoldPriceService = WatchSoldPriceGraphService(apolloClient)
}
