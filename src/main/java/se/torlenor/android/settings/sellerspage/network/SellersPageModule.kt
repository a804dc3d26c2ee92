/*
 * Binds SellersPageService in the app-wide Hilt singleton component, so every injection point
 * shares one Retrofit-built implementation.
 */
package se.torlenor.android.settings.sellerspage.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SellersPageModule {

    @Provides
    @Singleton
    fun provideSellersPageService(retrofit: Retrofit): SellersPageService {
        return retrofit.create(SellersPageService::class.java)
    }
}
