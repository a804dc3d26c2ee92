/*
 * Hilt singleton-component module that wraps the injected ApolloClient in ApolloGraphQlBackend and
 * provides it as the single GraphQlBackend.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApolloServiceModule {
    @Singleton
    @Provides
    fun provideBackend(apolloClient: ApolloClient): GraphQlBackend = ApolloGraphQlBackend(apolloClient)
}
