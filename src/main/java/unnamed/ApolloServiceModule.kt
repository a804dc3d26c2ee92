package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApolloServiceModule {
    /**
     * One backend per component, wrapping the injected Apollo client.
     */
    @Singleton
    @Provides
    fun provideBackend(apolloClient: ApolloGraphClient): GraphQlBackend = ApolloGraphQlBackend(apolloClient)
}
