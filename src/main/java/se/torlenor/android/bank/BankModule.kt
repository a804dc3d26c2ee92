/*
 * Registers the bank dependencies as singletons in the application-wide Hilt component. The bank
 * manager is constructed directly, the bank service is generated by Retrofit, and the calculation
 * service wraps the shared Apollo client in its GraphQL implementation.
 */
package se.torlenor.android.bank

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import se.torlenor.android.bank.network.BankService
import se.torlenor.android.bank.network.PropertyBankCalculationGraphService
import se.torlenor.android.bank.network.PropertyBankCalculationService

@Module
@InstallIn(SingletonComponent::class)
class BankModule {

    @Singleton
    @Provides
    fun provideBankManager(): BankManager {
        return BankManager()
    }

    @Singleton
    @Provides
    fun provideBankService(retrofit: Retrofit): BankService {
        return retrofit.create(BankService::class.java)
    }

    @Singleton
    @Provides
    fun providePropertyBankCalculationService(apolloClient: ApolloClient): PropertyBankCalculationService {
        return PropertyBankCalculationGraphService(apolloClient)
    }

    @Singleton
    @Provides
    fun provideCurrentBankSubject(currentBankSubject: CurrentBankSubjectImpl): CurrentBankSubject {
        return currentBankSubject
    }
}
