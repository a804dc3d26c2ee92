/*
 * Hilt module in the singleton component that binds the three search service interfaces (for sale,
 * sold and upcoming) to their GraphQL implementations, each built on the injected ApolloClient.
 * Because of @Singleton, each implementation is created once and shared by every injection site.
 * An ApolloClient binding must exist elsewhere in the dependency graph.
 */
package se.torlenor.android.v2.di

import com.apollographql.apollo2.ApolloClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import se.torlenor.android.v2.data.SearchForSaleListGraphService
import se.torlenor.android.v2.data.SearchForSaleService
import se.torlenor.android.v2.data.SearchSoldListGraphService
import se.torlenor.android.v2.data.SearchSoldListService
import se.torlenor.android.v2.data.SearchUpcomingListGraphService
import se.torlenor.android.v2.data.SearchUpcomingListService

@InstallIn(SingletonComponent::class)
@Module
class SearchModuleV2 {

    @Provides
    @Singleton
    fun provideSearchForSaleListingsService(
        apolloClient: ApolloClient
    ): SearchForSaleService =
        SearchForSaleListGraphService(
            apolloClient = apolloClient
        )

    @Provides
    @Singleton
    fun provideSearchSoldListGraphService(
        apolloClient: ApolloClient
    ): SearchSoldListService =
        SearchSoldListGraphService(
            apolloClient = apolloClient
        )

    @Provides
    @Singleton
    fun provideSearchUpcomingListingsService(
        apolloClient: ApolloClient
    ): SearchUpcomingListService =
        SearchUpcomingListGraphService(
            apolloClient = apolloClient
        )
}
