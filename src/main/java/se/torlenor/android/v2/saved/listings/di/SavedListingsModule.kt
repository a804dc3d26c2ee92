/*
 * Makes Hilt supply SavedListingsService across the whole app, backed by SavedListingsGraphService
 * built on the injected ApolloClient.
 */
package se.torlenor.android.v2.saved.listings.di

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.domain.services.SavedListingsGraphService
import se.torlenor.android.domain.services.SavedListingsService

@Module @InstallIn(SingletonComponent::class)
class SavedListingsModule {
    @Provides
    @Singleton
    fun provideSavedListingsService(apolloClient: ApolloClient): SavedListingsService {
        return SavedListingsGraphService(apolloClient)
    }
}
