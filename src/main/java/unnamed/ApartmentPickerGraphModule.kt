package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides
import se.torlenor.android.apartmentpicker.network.ApartmentPickerGraphService

@Module
class ApartmentPickerGraphModule {

    /**
     * Has no scope annotation, so each injection builds a new service around the given client.
     */
    @Provides
    fun provideApartmentPickerGraphService(
        apolloClient: ApolloClient,
    ): ApartmentPickerService {
        return ApartmentPickerGraphService(apolloClient)
    }
}
