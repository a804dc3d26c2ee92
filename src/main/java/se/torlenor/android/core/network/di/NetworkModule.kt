/*
 * Hilt module that builds the app's singleton HTTP and GraphQL clients. provideOkHttpClient makes
 * the shared OkHttpClient with auth headers, debug logging, an optional slow-network delay and 15
 * s timeouts, and both Apollo clients reuse it. provideRefreshRepository builds a separate
 * OkHttpClient and Retrofit aimed at the auth base URL, so refresh calls skip
 * AuthHeaderInterceptor and the Apollo interceptors. The newer ApolloClient adds
 * AuthExpirationInterceptor, TokenRefreshInterceptor and a normalized cache.
 * provideGraphQLCacheClearer hands that cache's clear action to GraphQLCacheClearer together with
 * the logout flow.
 */
package se.torlenor.android.core.network.di

import android.app.Application
import androidx.datastore.core.DataStore
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.network.okHttpClient
import com.apollographql.apollo2.ApolloClient as Apollo2Client
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.apolloStore
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.memory.MemoryCacheFactory
import com.apollographql.cache.normalized.sql.SqlNormalizedCacheFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.DebugConfig
import se.torlenor.android.core.featureconfig.FeatureConfigKeys
import se.torlenor.android.core.network.AuthExpirationInterceptor
import se.torlenor.android.core.network.AuthHeaderInterceptor
import se.torlenor.android.core.network.NetworkMonitor
import se.torlenor.android.core.network.apollo.GraphQLCacheClearer
import se.torlenor.android.core.network.apollo.OffsetPaginationFieldKeyGenerator
import se.torlenor.android.core.network.apollo.OffsetPaginationFieldMerger
import se.torlenor.android.core.network.apollo.OffsetPaginationMetadataGenerator
import se.torlenor.android.core.network.apollo.TokenRefreshInterceptor
import se.torlenor.android.core.network.auth.AuthDetails
import se.torlenor.android.core.network.refresh.RefreshRepository
import se.torlenor.android.core.network.refresh.RefreshService
import se.torlenor.android.network.graph.adapter.GraphDateTimeTypeAdapter
import se.torlenor.android.network.graph.adapter.GraphStringTypeAdapter
import unnamed.AgeRangeSchema
import unnamed.ApolloRecordMerger
import unnamed.BuildConfigProvider
import unnamed.DateTimeScalar
import unnamed.EncryptionProvider
import unnamed.FixedMaxAgePolicy
import unnamed.FloatPairAdapter
import unnamed.GeoCoordinates
import unnamed.GeometryStringScalar
import unnamed.NormalizedCacheConfig
import unnamed.UuidScalar
import unnamed.WebUrlScalar
import unnamed.withDoNotStore
import unnamed.withNormalizedCache

const val TORLENOR_ACCESS_CLIENT_ID_HEADER_KEY = "CF-Access-Client-Id"
const val TORLENOR_ACCESS_CLIENT_SECRET_HEADER_KEY = "CF-Access-Client-Secret"

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideNetworkMonitor(
        application: Application,
    ): NetworkMonitor {
        return NetworkMonitor(application)
    }

    @Provides
    @Singleton
    fun provideRefreshRepository(
        buildConfigProvider: BuildConfigProvider,
        appConfiguration: TorlenorAppConfiguration,
        json: Json,
    ): RefreshRepository {
        // A fresh builder, not the injected OkHttpClient, so none of the shared client's
        // interceptors apply to refresh requests.
        val okHttpClient = OkHttpClient.Builder()

        // Only debug builds log full request and response bodies.
        if (buildConfigProvider.isDebug) {
            okHttpClient
                .addInterceptor(
                    HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY),
                )
        }

        val refreshApiRetrofit: Retrofit = Retrofit.Builder()
            .client(
                okHttpClient.apply {
                    connectTimeout(15, TimeUnit.SECONDS)
                    readTimeout(15, TimeUnit.SECONDS)
                }
                    .build(),
            )
            .baseUrl(AuthDetails.oryDetails(appConfiguration.baseUrlEnvironment).baseUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

        val refreshService = refreshApiRetrofit.create(RefreshService::class.java)

        return RefreshRepository(refreshService)
    }

    @Provides
    @Singleton
    fun provideApolloClient(
        okHttpClient: OkHttpClient,
        appConfiguration: TorlenorAppConfiguration,
        refreshRepository: RefreshRepository,
        userDao: UserDao,
        user: User,
        encryptionProvider: EncryptionProvider,
    ): ApolloClient {

        // The GraphQL server comes from sessionEnvironment, but the auth client ID comes from
        // baseUrlEnvironment. The two can point at different environments.
        val userEnvironment = appConfiguration.sessionEnvironment.serverUrl()

        val oryDetails = AuthDetails.oryDetails(appConfiguration.baseUrlEnvironment)

        // DateTimeScalar is decoded through DoubleAdapter, so date-times arrive as Double; the
        // other custom scalars become String or a float pair. The in-memory cache evicts entries
        // after 10 minutes and chains to a SQLite file. Records have a 30-day max age. The default
        // fetch policy is NetworkOnly, so calls use the network unless one overrides it.
        return ApolloClient.Builder()
            .serverUrl(userEnvironment)
            .httpInterceptors(
                buildList {
                    // Apollo runs HTTP interceptors in list order, so AuthExpirationInterceptor
                    // sees each request before TokenRefreshInterceptor does.
                    add(
                        AuthExpirationInterceptor(
                            user,
                            userDao,
                        ),
                    )
                    // Uses the RefreshRepository from provideRefreshRepository and the client ID
                    // from the same oryDetails lookup as above.
                    add(
                        TokenRefreshInterceptor(
                            refreshRepository = refreshRepository,
                            user = user,
                            userDao = userDao,
                            encryptionProvider = encryptionProvider,
                            clientId = oryDetails.clientId,

                        ),
                    )
                },
            )
            .addCustomScalarAdapter(
                AgeRangeSchema.type,
                StringAdapter,
            )
            .addCustomScalarAdapter(
                DateTimeScalar.type,
                DoubleAdapter,
            )
            .addCustomScalarAdapter(
                GeometryStringScalar.type,
                StringAdapter,
            )
            .addCustomScalarAdapter(
                UuidScalar.type,
                StringAdapter,
            )
            .addCustomScalarAdapter(
                WebUrlScalar.scalarType,
                StringAdapter,
            )
            .addCustomScalarAdapter(
                GeoCoordinates.type,
                FloatPairAdapter.adapter,
            )
            .okHttpClient(
                okHttpClient = okHttpClient,
            )
            .apply {
                // 10 MB in-memory cache in front of the SQL cache
                withNormalizedCache(
                    MemoryCacheFactory(10485760, 10.minutes.inWholeMilliseconds)
                        .chain(SqlNormalizedCacheFactory("se.torlenor.android.cache.db")),
                    NormalizedCacheConfig.cacheKeyResolvers,
                    NormalizedCacheConfig.rootFieldPolicies,
                    OffsetPaginationMetadataGenerator(),
                    ApolloRecordMerger(OffsetPaginationFieldMerger()),
                    OffsetPaginationFieldKeyGenerator(),
                    maxAgeProvider = FixedMaxAgePolicy(30.days),
                    writeToCacheAsynchronously = true,
                )
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .withDoNotStore(true)
            }
            .build()
    }

    /**
     * The older Apollo 2 client shares the same OkHttpClient, and so its auth headers and
     * timeouts, but gets neither the Apollo interceptors nor the cache.
     */
    @Singleton
    @Provides
    fun provideApollo2Client(okHttpClient: OkHttpClient, appConfiguration: TorlenorAppConfiguration,
                            buildConfigProvider: TorlenorBuildConfigProvider): Apollo2Client {
        val url = appConfiguration.baseUrl + buildConfigProvider.graphqlPath
        return Apollo2Client.builder()
                .serverUrl(url)
                .addCustomTypeAdapter(CustomType.DATETIME, GraphDateTimeTypeAdapter)
                .addCustomTypeAdapter(CustomType.AGERANGE, GraphStringTypeAdapter)
                .addCustomTypeAdapter(CustomType.DISTANCE, GraphStringTypeAdapter)
                .addCustomTypeAdapter(CustomType.GEOMETRYSTRING, GraphStringTypeAdapter)
                .addCustomTypeAdapter(CustomType.OPENHOUSEWITHIN, GraphStringTypeAdapter)
                .addCustomTypeAdapter(CustomType.WEBURL, GraphStringTypeAdapter)
                .okHttpClient(okHttpClient)
                .build()
    }

    @Provides
    @Singleton
    fun provideGraphQLCacheClearer(
        userDao: UserDao,
        apolloClient: ApolloClient,
        coroutineScope: CoroutineScope,
    ): GraphQLCacheClearer {
        // hasLoggedOut is passed as the DAO value, not read once. The clearCache lambda swallows
        // every exception, so a failed clear leaves the cache as it was.
        return GraphQLCacheClearer(
            hasLoggedOut = userDao.hasLoggedOut(),
            clearCache = {
                try {
                    apolloClient.apolloStore.clearAll()
                } catch (e: Exception) {
                    // Clearing the cache is best effort; failures are ignored.
                }
            },
            coroutineScope = coroutineScope,
        )
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        buildConfigProvider: BuildConfigProvider,
        userDao: UserDao,
        appConfiguration: TorlenorAppConfiguration,
        encryptionProvider: EncryptionProvider,
        coroutineScope: CoroutineScope,
        debugConfigStore: DataStore<DebugConfig>,
    ): OkHttpClient {
        // The interceptor gets flows mapped from userProperties rather than snapshots, so it can
        // follow later logins and logouts.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                AuthHeaderInterceptor(
                    buildConfigProvider = buildConfigProvider,
                    authentication = userDao.userProperties.map { it.loggedIn?.authentication },
                    encryptionProvider = encryptionProvider,
                    userInstallationId = userDao.userProperties.map { it.implicitSettings.userInstallationId },
                    appConfiguration = appConfiguration,
                    coroutineScope = coroutineScope,
                ),
            )

        // The logging and slow-network interceptors are added only in debug builds.
        if (buildConfigProvider.isDebug) {
            okHttpClient.addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY),
            )

            // runBlocking reads the first DataStore value on the calling thread while the
            // singleton is built. The flag is therefore checked once, and toggling it later has no
            // effect on this client.
            if (
                runBlocking {
                    val slowNetworkFlag = debugConfigStore.data
                        .map {
                            it.overrideFeatureConfigs[FeatureConfigKeys.SLOW_NETWORK.key]
                        }
                        .first()

                    // Any override value for the key turns the delay on, whatever it is. For
                    // example, an override of "false" still makes this true.
                    slowNetworkFlag != null
                }
            ) {
                // Simulates a slow network by delaying every request
                okHttpClient.addNetworkInterceptor { chain ->
                    runBlocking { delay(5000L) }

                    // After a blocking 5000 ms sleep on the OkHttp thread, the request is
                    // forwarded unchanged, so every network call takes at least 5 s longer.
                    chain.proceed(chain.request())
                }
            }
        }

        // 15 s connect and read timeouts, the same as the refresh client. The write timeout keeps
        // OkHttp's default.
        return okHttpClient.apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
        }.build()
    }
}
