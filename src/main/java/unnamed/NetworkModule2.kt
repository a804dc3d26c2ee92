package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides

@Module
class NetworkModule2 {

    /**
     * Unscoped, so each injection gets a new StreetViewRepositoryImpl around the given client.
     */
    @Provides
    fun provideRemoteDataSource(apolloClient: ApolloClient): StreetViewService {
        return StreetViewRepositoryImpl(apolloClient)
    }
}
