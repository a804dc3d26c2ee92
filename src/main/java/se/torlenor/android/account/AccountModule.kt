/*
 * Hilt module in the singleton component that binds the account and password-reset service
 * interfaces to GraphQL implementations built on the injected ApolloClient. @Singleton makes Hilt
 * build each service once per application component, so every injection point shares that
 * instance.
 */
package se.torlenor.android.account

import android.content.SharedPreferences

import com.apollographql.apollo2.ApolloClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import se.torlenor.android.account.network.AccountGraphService
import se.torlenor.android.account.network.AccountService
import se.torlenor.android.account.network.ResetPasswordGraphService
import se.torlenor.android.account.network.ResetPasswordService

@Module
@InstallIn(SingletonComponent::class)
class AccountModule {

    @Provides
    @Singleton
    fun provideAccountService(
        apolloClient: ApolloClient
    ): AccountService {
        return AccountGraphService(apolloClient)
    }

    @Provides
    @Singleton
    fun provideResetPasswordService(
        apolloClient: ApolloClient
    ): ResetPasswordService {
        return ResetPasswordGraphService(apolloClient)
    }

    // User is bound once, by unnamed.AppModule3.provideUser (a second binding would clash).
}
