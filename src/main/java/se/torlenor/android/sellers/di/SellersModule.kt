package se.torlenor.android.sellers.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.sellers.network.SellersGraphService
import com.apollographql.apollo.ApolloClient
import unnamed.SellersPageSource
import unnamed.VerifiedSellerUrlSource

/**
 * SellersPageRepository's sources: the sellers page and the verified seller URL both come from the
 * one SellersGraphService.
 */
@Module
@InstallIn(SingletonComponent::class)
object SellersModule {

    @Provides
    @Singleton
    fun provideSellersGraphService(apolloClient: ApolloClient): SellersGraphService =
        SellersGraphService(apolloClient)

    @Provides
    fun provideSellersPageSource(service: SellersGraphService): SellersPageSource = service

    @Provides
    fun provideVerifiedSellerUrlSource(service: SellersGraphService): VerifiedSellerUrlSource = service
}
