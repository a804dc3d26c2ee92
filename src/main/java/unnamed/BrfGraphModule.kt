/*
 * Hilt module that provides the app-wide BrfProvider as a BrfGraphService built on the injected
 * ApolloClient.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.brf.data.source.apollo.BrfGraphService

@Module
@InstallIn(SingletonComponent::class)
class BrfGraphModule {
    /**
     * With singleton scope, every injection point shares one service instance.
     */
    @Provides
    @Singleton
    fun provideBrfGraphService(apolloClient: ApolloClient): BrfProvider = BrfGraphService(apolloClient)
}
