/*
 * Provides Hilt singleton bindings for address search. An Apollo client and a coroutine context
 * build the GraphQL source, and the search service wraps that source in a repository.
 */
package se.torlenor.android.followhome.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.domain.services.AutocompleteAddressesSearchGraphService
import unnamed.AddressAutocompleteRepository
import unnamed.AddressAutocompleteSource
import unnamed.AddressSearchService
import com.apollographql.apollo.ApolloClient

@Module
@InstallIn(SingletonComponent::class)
public object ServiceModule {

    /**
     * Dagger fills the AddressAutocompleteSource parameter from provideAddressAutocompleteSource
     * below. Both bindings are singletons, so every injected search service wraps the same source
     * instance.
     */
    @Provides
    @Singleton
    public fun provideService(service: AddressAutocompleteSource): AddressSearchService {
        return AddressAutocompleteRepository(service)
    }

    /**
     * The address search source is the GraphQL service, run on the IO context.
     */
    @Provides
    @Singleton
    public fun provideAddressAutocompleteSource(apolloClient: ApolloClient, ioContext: CoroutineContext): AddressAutocompleteSource =
        AutocompleteAddressesSearchGraphService(apolloClient, ioContext)
}
