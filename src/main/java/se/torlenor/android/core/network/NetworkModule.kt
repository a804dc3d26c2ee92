/*
 * Provides the single OkHttpClient used by the app, built from the user, build config and app
 * configuration. An auth header interceptor is always installed, and full request and response
 * logging is added only in debug builds.
 */
package se.torlenor.android.core.network

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.network.graph.adapter.GraphDateTimeTypeAdapter
import se.torlenor.android.network.graph.adapter.GraphStringTypeAdapter

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    companion object {
        const val TORLENOR_TOKEN_NAME = "Torlenor-Token"
        const val TORLENOR_APP_VERSION = "Torlenor-Application-Version"
        const val APP_VERSION_PREFIX = "android-"

        const val USER_AGENT = "User-Agent"
        const val USER_AGENT_PREFIX = "Torlenor-Android"
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(user: User, buildConfigProvider: TorlenorBuildConfigProvider,
                            appConfiguration: TorlenorAppConfiguration): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .addInterceptor(AuthHeaderInterceptor(buildConfigProvider, user, appConfiguration))
        if (buildConfigProvider.isDebug) {
            // BODY level logs headers and bodies. The logger is added after the auth interceptor,
            // so it sees requests as that interceptor passes them on.
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }
        // Connect and read each time out after 15 seconds; other timeouts keep OkHttp's defaults.
        return builder.connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    }
}
