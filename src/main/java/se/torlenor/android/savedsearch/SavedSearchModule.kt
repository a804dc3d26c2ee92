package se.torlenor.android.savedsearch

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.savedsearch.network.SavedSearchGraphService

/**
 * Shares one SavedSearchGraphService across the app, built on the injected ApolloClient.
 */
@Module
@InstallIn(SingletonComponent::class)
class SavedSearchModule {

    @Provides
    @Singleton
    internal fun provideSavedSearchService(apolloClient: ApolloClient): SavedSearchGraphService {
        return SavedSearchGraphService(apolloClient)
    }
}
