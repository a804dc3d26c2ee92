/*
 * Provides SignifiService to Hilt's singleton graph.
 */
package se.torlenor.android.core.tracking.signifi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import se.torlenor.android.core.tracking.signifi.network.SignifiService

@Module
@InstallIn(SingletonComponent::class)
class SignifiModule {

    /**
     * The service is built from the shared Retrofit. The method is unscoped, so each injection
     * calls retrofit.create again.
     */
    @Provides
    fun provideSignifiService(retrofit: Retrofit): SignifiService = retrofit.create(SignifiService::class.java)
}
