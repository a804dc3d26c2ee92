/*
 * Supplies one app-wide Retrofit instance to the Hilt singleton component, so every Retrofit
 * service shares the injected OkHttpClient, the Moshi JSON converter and the configured base URL.
 */
package se.torlenor.android.core.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import se.torlenor.android.core.config.TorlenorAppConfiguration
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
internal class LegacyNetworkModule {

    @Singleton
    @Provides
    fun provideRetrofitClient(moshi: Moshi, okHttpClient: OkHttpClient, appConfiguration: TorlenorAppConfiguration): Retrofit {
        return Retrofit
            .Builder()
            .client(okHttpClient)
            .baseUrl(appConfiguration.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

}
