/*
 * Hilt module installed in the singleton component that wires the apartment picker's data layer:
 * it binds ApartmentPickerService to an Apollo-backed ApartmentPickerGraphService, then builds the
 * OffMarketBuildingRepository from that service and an injected CoroutineScope.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.apartmentpicker.data.ApartmentPickerRepositoryImpl
import se.torlenor.android.apartmentpicker.network.ApartmentPickerGraphService

@Module
@InstallIn(SingletonComponent::class)
class ApartmentPickerGraphModule {

    /**
     * Unscoped, so Dagger calls this each time the service is injected instead of sharing one
     * instance.
     */
    @Provides
    fun provideApartmentPickerGraphService(
        apolloClient: ApolloClient,
    ): ApartmentPickerService {
        return ApartmentPickerGraphService(apolloClient)
    }

    /**
     * The off-market building repository over that service; its floor pages load in the
     * application's scope.
     */
    @Provides
    fun provideOffMarketBuildingRepository(
        service: ApartmentPickerService,
        scope: CoroutineScope,
    ): OffMarketBuildingRepository = ApartmentPickerRepositoryImpl(service, scope)
}
