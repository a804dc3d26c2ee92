/*
 * Hilt module in the singleton component that builds a StreetViewService from the ApolloClient,
 * then builds a StreetViewRepository on top of that service.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule2 {

    /**
     * Unscoped provider, so each injection gets a new instance.
     */
    @Provides
    fun provideRemoteDataSource(apolloClient: ApolloClient): StreetViewService {
        return StreetViewRepositoryImpl(apolloClient)
    }

    @Provides
    fun provideStreetViewRepository(service: StreetViewService): StreetViewRepository =
        OffMarketDetailsRepositoryImpl(service)
}
