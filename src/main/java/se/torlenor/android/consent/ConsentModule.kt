/*
 * Provides ConsentService to Hilt as a ConsentGraphService built on the injected ApolloClient, one
 * shared instance for the whole app-level component.
 */
package se.torlenor.android.consent

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.consent.data.ConsentGraphService
import se.torlenor.android.consent.data.ConsentService

@Module
@InstallIn(SingletonComponent::class)
class ConsentModule {
    @Provides
    @Singleton
    fun provideConsentGraphService(apolloClient: ApolloClient): ConsentService =
        ConsentGraphService(apolloClient)
}
