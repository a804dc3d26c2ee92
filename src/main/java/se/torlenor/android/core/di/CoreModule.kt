/*
 * Supplies app-wide dependencies to Hilt's singleton component: JSON helpers, an image URL
 * factory, the build configuration, Firebase Remote Config, Google Analytics, the advertising id
 * and the web-content opener. Providers marked @Singleton run once and share their result. The
 * unscoped Gson, JsonParser and ImageUrlFactory providers build a new object for every injection.
 * OpenWebContent is bound to the injected LinkOpener, so both types resolve to that single object.
 */
package se.torlenor.android.core.di

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import javax.inject.Singleton
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.common.imageloading.ImageUrlFactoryImpl
import se.torlenor.android.core.web.customtabs.LinkOpener
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.config.TorlenorBuildConfigProvider

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    @Provides
    internal fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    internal fun provideImageUrlFactory(): ImageUrlFactory {
        return ImageUrlFactoryImpl()
    }

    @Provides
    internal fun provideJsonParser(): JsonParser {
        return JsonParser()
    }

    @Provides
    @Singleton
    internal fun provideBuildConfigProvider(): TorlenorBuildConfigProvider {
        return TorlenorBuildConfigProviderImpl()
    }

    @Provides
    @Singleton
    internal fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * Only the Observable is shared. getAdvertisingIdInfo runs on the subscriber's thread when
     * something subscribes, and again for each new subscription.
     */
    @Provides
    @Singleton
    internal fun provideGoogleAdvertisingInfo(context: Context): Observable<AdvertisingIdClient.Info> {
        return Observable.create {
            // Observable.create catches an exception thrown here and passes it to the subscriber
            // as onError.
            it.onNext(AdvertisingIdClient.getAdvertisingIdInfo(context))
        }
    }

    @Provides
    @Singleton
    internal fun provideGoogleAnalytics(context: Context): GoogleAnalytics {
        return GoogleAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    internal fun provideOpenWebContent(openInCustomTabs: LinkOpener): OpenWebContent {
        return openInCustomTabs
    }

    companion object {
        const val PREFERENCES = "torlenor_prefs"
    }
}
