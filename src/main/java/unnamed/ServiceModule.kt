package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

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
