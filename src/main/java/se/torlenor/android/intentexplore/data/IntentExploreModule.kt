/*
 * Hilt module in the singleton component that builds the intent search's data layer: the Apollo
 * client is wrapped into the network source, and that source is passed with three other
 * dependencies into the repository. Neither provider is scoped, so each injection builds a new
 * instance.
 */
package se.torlenor.android.intentexplore.data

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.intentexplore.data.network.IntentNetworkSource
import se.torlenor.android.intentexplore.data.network.UserIntentInputGraphService
import se.torlenor.android.intentexplore.data.repository.UserIntentRepositoryImpl
import unnamed.AutocompleteApi
import unnamed.IntentExploreRepository
import unnamed.ListingSearchHistory

/** Binds the intent search's repository, which its view models inject, and its network source. */
@Module
@InstallIn(SingletonComponent::class)
class IntentExploreModule {

    /**
     * Returned as the interface type, so the repository provider below can request it.
     */
    @Provides
    fun provideIntentNetworkSource(apolloClient: ApolloClient): IntentNetworkSource =
        UserIntentInputGraphService(apolloClient)

    @Provides
    fun provideIntentExploreRepository(
        autocompleteApi: AutocompleteApi,
        intentNetworkSource: IntentNetworkSource,
        history: ListingSearchHistory,
        ioContext: CoroutineContext,
    ): IntentExploreRepository =
        UserIntentRepositoryImpl(autocompleteApi, intentNetworkSource, history, ioContext)
}
