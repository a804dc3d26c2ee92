/*
 * Provides ChangePasswordService to the singleton Hilt component. The method has no scope
 * annotation, so each injection gets a new ChangePasswordGraphService wrapping the injected
 * ApolloClient.
 */
package se.torlenor.android.myhemnet.data

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ChangePasswordModule {

    @Provides
    fun provideChangePasswordService(apolloClient: ApolloClient): ChangePasswordService =
        ChangePasswordGraphService(apolloClient)
}
