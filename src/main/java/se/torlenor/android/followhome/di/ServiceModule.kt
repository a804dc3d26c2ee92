package se.torlenor.android.followhome.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import unnamed.AddressAutocompleteRepository
import unnamed.AddressAutocompleteSource
import unnamed.AddressSearchService

@Module
@InstallIn(SingletonComponent::class)
public object ServiceModule {

    /**
     * A single AddressAutocompleteRepository wrapping the injected source is shared within the
     * singleton scope.
     */
    @Provides
    @Singleton
    public fun provideService(service: AddressAutocompleteSource): AddressSearchService {
        return AddressAutocompleteRepository(service)
    }
}
