/*
 * Hilt module in the singleton component that builds the account, session, auth-state, profile,
 * login-service and user objects for the app. Every binding except the credential sign-in provider
 * is a singleton. The SessionGateway from provideAccountService feeds provideAccountRepository.
 * The one AuthStateManager from provideAuthStateManager is passed into provideUser. That
 * AuthStateManager and the User both read the same SharedPreferences and EncryptionProvider. The
 * Ory login service gets its own OkHttp client and Retrofit instance, so interceptors or timeouts
 * set up elsewhere do not apply to it.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.credentials.CredentialManager
import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import se.torlenor.android.account.data.OryRepository
import se.torlenor.android.account.models.CredentialManagerSignInProvider
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.di.IOContext
import se.torlenor.android.core.network.auth.AuthDetails
import se.torlenor.android.core.network.auth.AuthStateManager

@Module
@InstallIn(SingletonComponent::class)
class AppModule3 {

    @Provides
    @Singleton
    fun provideAccountRepository(
        accountService: SessionGateway,
        userDao: UserDao,
        coroutineScope: CoroutineScope,
        @IOContext ioContext: CoroutineContext
    ): AccountRepository = CioIdSynchronizer(
        accountService = accountService,
        userDao = userDao,
        coroutineScope = coroutineScope,
        ioDispatcher = ioContext
    )

    @Provides
    @Singleton
    fun provideAccountService(
        apolloClient: ApolloClient
    ): SessionGateway = ApolloAuthRepository(
        apolloClient = apolloClient
    )

    /**
     * The one shared instance, which provideUser also receives, so the user object and auth code
     * see the same auth state.
     */
    @Provides
    @Singleton
    fun provideAuthStateManager(
        sharedPreferences: SharedPreferences,
        encryptionProvider: EncryptionProvider
    ): AuthStateManager = AuthStateManager(
        sharedPreferences = sharedPreferences,
        encryptionProvider = encryptionProvider
    )

    /**
     * Uses AppAuth's default configuration, since the builder is built without any settings.
     */
    @Provides
    @Singleton
    fun provideAppAuthService(
        context: Context
    ): AuthorizationService = AuthorizationService(
        context,
        AppAuthConfiguration.Builder()
            .build()
    )

    /**
     * Not scoped: every injection gets a new provider, each wrapping a newly created
     * CredentialManager.
     */
    @Provides
    fun provideCredentialManagerSignInProvider(
        application: Application,
        coroutineScope: CoroutineScope,
        appConfiguration: TorlenorAppConfiguration
    ): CredentialManagerSignInProvider =
        CredentialManagerSignInProvider(
            appConfiguration = appConfiguration,
            credentialManager = CredentialManager.create(application),
            coroutineScope = coroutineScope
        )

    /**
     * The base URL comes from the configured environment through AuthDetails.oryDetails. Connect
     * and read timeouts are both 15 seconds, and JSON is converted with the injected Json
     * instance.
     */
    @Provides
    @Singleton
    fun provideOryRepository(
        buildConfigProvider: BuildConfigProvider,
        appConfiguration: TorlenorAppConfiguration,
        json: Json
    ): OryRepository =
        OryRepository(
            oryService = Retrofit.Builder()
                .client(
                    OkHttpClient.Builder().apply {
                        // Body-level logging writes full request and response headers and bodies
                        // to the log, so it is added only in debug builds.
                        if (buildConfigProvider.isDebug) {
                            addInterceptor(
                                HttpLoggingInterceptor().setLevel(
                                    HttpLoggingInterceptor.Level.BODY
                                )
                            )
                        }
                    }.connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build()
                )
                .baseUrl(
                    AuthDetails.oryDetails(
                        appConfiguration.baseUrlEnvironment
                    ).baseUrl
                )
                .addConverterFactory(
                    json.asConverterFactory("application/json".toMediaType())
                )
                .build()
                .create(LoginApi::class.java)
        )

    /**
     * The injected IO CoroutineContext serves as this source's IO dispatcher.
     */
    @Provides
    @Singleton
    fun provideApolloBackedService(
        apolloClient: ApolloClient,
        @IOContext ioContext: CoroutineContext
    ): ProfileDataSource = UserProfileRepository(
        apolloClient = apolloClient,
        ioDispatcher = ioContext
    )

    /**
     * Built from the same SharedPreferences, EncryptionProvider and singleton AuthStateManager
     * used above.
     */
    @Provides
    @Singleton
    fun provideUser(
        sharedPreferences: SharedPreferences,
        buildConfigProvider: BuildConfigProvider,
        encryptionProvider: EncryptionProvider,
        authStateManager: AuthStateManager
    ): User = User(
        sharedPreferences,
        buildConfigProvider,
        encryptionProvider,
        authStateManager
    )
}
