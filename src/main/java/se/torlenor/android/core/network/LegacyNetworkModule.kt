/*
 * Supplies app-wide singleton Moshi and Retrofit instances through Hilt. The Moshi built here is
 * injected into the Retrofit builder as its JSON converter. The builder also receives the
 * OkHttpClient and the base URL from the app configuration.
 */
package se.torlenor.android.core.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.network.dtos.PropertyNotification
import se.torlenor.android.core.network.jsonadapters.FallbackEnum
import se.torlenor.android.domain.dtos.Notification
import se.torlenor.android.domain.dtos.NotificationType
import se.torlenor.android.domain.dtos.SubscriptionNotification

@Module
@InstallIn(SingletonComponent::class)
class LegacyNetworkModule {

    /**
     * Notification JSON is dispatched on its "type" field, and each NotificationType label chooses
     * a concrete class. A label matching none of the three fails to decode, because no default is
     * set. Moshi asks factories in the order they were added, so this one handles Notification
     * before FallbackEnum's factory is consulted.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi =
            Moshi.Builder()
                    .add(PolymorphicJsonAdapterFactory.of(Notification::class.java, "type")
                        .withSubtype(PropertyNotification::class.java, NotificationType.BIDDING_STARTED.type)
                        .withSubtype(SubscriptionNotification::class.java, NotificationType.NEW_LISTINGS.type)
                        .withSubtype(UnknownNotification::class.java, NotificationType.UNKNOWN.type))
                    .add(FallbackEnum.ADAPTER_FACTORY)
                    .build()

    /**
     * The RxJava2 call adapter lets service methods return RxJava 2 types instead of Call.
     */
    @Singleton
    @Provides
    fun provideRetrofitClient(moshi: Moshi, okHttpClient: OkHttpClient,
                              appConfiguration: TorlenorAppConfiguration): Retrofit =

            Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(appConfiguration.baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
}
