/*
 * Runs an OAuth authorization-code login with PKCE through AppAuth, then loads the signed-in
 * user's profile. launchAuthIntent fetches the provider's discovery configuration from the
 * environment's base URL. It builds a request with a fresh verifier and challenge, and hands the
 * resulting intent to the caller's ActivityResultLauncher. The caller passes the activity result
 * to handleLauncherResult, which records the auth state, exchanges the code for tokens, stores
 * them and fetches the current user. It then either reports success on the main dispatcher or logs
 * out. authStateManager is written at both stages.
 */
package se.torlenor.android.account.login

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.ga4.model.LastScreenPage
import se.torlenor.android.common.analytics.ga4.model.UserAccountMethod
import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.network.auth.AuthDetails
import se.torlenor.android.core.network.auth.AuthStateManager
import unnamed.AccountRepository
import unnamed.AnalyticsComponent
import unnamed.BuildConfigProvider
import unnamed.LoginTracker
import unnamed.LogoutUseCase
import unnamed.Logger2
import unnamed.SessionGateway

/**
 * The analytics component is used only to build loginTracker, so it is not kept as a field.
 */
class LoginUseCase @Inject constructor(
    private val authorizationService: AuthorizationService,
    private val appConfiguration: TorlenorAppConfiguration,
    private val buildConfigProvider: BuildConfigProvider,
    private val accountService: SessionGateway,
    private val accountRepository: AccountRepository,
    private val authStateManager: AuthStateManager,
    private val consentsRepository: ConsentsRepository,
    private val userDao: UserDao,
    private val logoutUseCase: LogoutUseCase,
    analyticsProvider: AnalyticsComponent,
    private val coroutineScope: CoroutineScope,
) {

    private val loginTracker = LoginTracker(
        analyticsProvider,
        LastScreenPage,
    )

    private fun createAuthorizationRequest(
        serviceConfiguration: AuthorizationServiceConfiguration,
        hasAnalyticsConsent: Boolean,
        clientId: String,
    ): AuthorizationRequest {
        // The verifier stays inside the built request, and AppAuth carries it into
        // createTokenExchangeRequest later, so the token exchange sends the same verifier that
        // matches this challenge.
        val codeVerifier = createCodeVerifier()
        val codeChallenge = calculateCodeChallenge(codeVerifier)
        // S256 tells the server that the challenge is the SHA-256 of the verifier, which is what
        // calculateCodeChallenge computes.
        val codeVerifierChallengeMethod = "S256"

        // The redirect URI differs between debug and release builds, so each build receives the
        // result on its own scheme.
        return AuthorizationRequest.Builder(
            serviceConfiguration,
            clientId,
            ResponseTypeValues.CODE,
            createIntentRedirectUrl(buildConfigProvider.isDebugBuild)
        )
            .setCodeVerifier(
                codeVerifier,
                codeChallenge,
                codeVerifierChallengeMethod
            )
            .setAdditionalParameters(
                mapOf(
                    "huc" to "${hasAnalyticsConsent}",
                    "client" to "android",
                )
            )
            .apply {
                // openid is what makes the server return the ID token that handleLauncherResult
                // requires. offline_access asks for a refresh token.
                setScopes(
                    "openid",
                    "offline_access",
                    "email",
                )
            }
            .build()
    }

    // PKCE: 64 random bytes, URL-safe Base64 without padding or line breaks
    private fun createCodeVerifier(): String {
        val random = SecureRandom()
        // 64 bytes encode to 86 characters without padding, inside PKCE's allowed verifier length
        // of 43 to 128.
        val bytes = ByteArray(64)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    // S256 challenge: SHA-256 of the verifier, URL-safe Base64 without padding or line breaks
    private fun calculateCodeChallenge(codeVerifier: String): String {
        // A SHA-256 digest is 32 bytes, which gives a 43-character challenge after encoding.
        val digest = MessageDigest.getInstance("SHA-256")
        return Base64.encodeToString(
            digest.digest(codeVerifier.toByteArray(Charsets.UTF_8)),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
        )
    }

    private fun createIntentRedirectUrl(isDebugBuild: Boolean): Uri = Uri.parse(
        if (isDebugBuild) "se.torlenor.android.debug://oauth2redirect" else "se.torlenor.android://oauth2redirect"
    )

    /**
     * Adapts the discovery callback to two lambdas. An exception, or a missing configuration
     * without one, both go to onError, so onSuccess only ever receives a non-null configuration.
     */
    private fun getServiceConfiguration(
        onError: () -> Unit,
        onSuccess: (AuthorizationServiceConfiguration) -> Unit,
    ) = AuthorizationServiceConfiguration.RetrieveConfigurationCallback { serviceConfiguration, ex ->
        when {
            ex != null -> {
                onError()
            }

            serviceConfiguration != null -> {
                onSuccess(serviceConfiguration)
            }

            else -> onError()
        }
    }

    fun handleLauncherResult(
        result: Intent,
        trackingAuthenticationOrigin: AuthenticationOrigin,
        onLogin: () -> Unit = {},
        onError: () -> Unit,
    ) {
        // Either value may be null when the intent lacks the matching extra, for example on a
        // cancelled or failed login.
        val resp = AuthorizationResponse.fromIntent(result)
        val ex = AuthorizationException.fromIntent(result)

        ex?.let {
            Logger2.d(it)
        }

        // The state is stored before the token exchange, including a failure, and the exchange
        // callback later updates that same state.
        authStateManager.setAuthState(resp, ex)

        // With no authorization response, no token request is made and the elvis branch calls
        // onError.
        resp?.createTokenExchangeRequest()?.let { request ->
            authorizationService.performTokenRequest(
                request,
            ) { response: TokenResponse?, authException: AuthorizationException? ->

                val accessToken = response?.accessToken
                val idToken = response?.idToken

                when {
                    // Both arguments being null is treated as an unexpected state: it is logged as
                    // a critical error and reported as a failure.
                    response == null && authException == null -> {
                        Logger2.c("LoginUseCase", IllegalStateException("Both response and exception are null"))
                        onError()
                    }

                    else -> {
                        // The state is updated even when authException is set. After that, only a
                        // response carrying both an access token and an ID token continues, and
                        // anything else ends in onError.
                        authStateManager.updateAuthState(response, authException)
                        when {
                            accessToken != null && idToken != null -> {
                                // This work runs on the injected scope, so its dispatcher decides
                                // where the DAO and network calls below execute.
                                coroutineScope.launch {
                                    // The tokens and session id are stored before the user is
                                    // requested, in this order.
                                    userDao.loginFromWebView(accessToken, idToken, authStateManager.sid)

                                    runCatching {
                                        // checkNotNull turns a null user into a failure, so a
                                        // missing user takes the same path as a thrown error.
                                        checkNotNull(accountService.getCurrentUser())
                                    }.onSuccess { user ->
                                        userDao.setProfile(
                                            user.id,
                                            user.email,
                                            user.firstName,
                                            user.lastName,
                                            user.phoneNumber,
                                            user.hasHome,
                                        )

                                        // This runs only after the profile has been saved.
                                        accountRepository.syncCioId()

                                        loginTracker.trackUserLoginCompleted(
                                            loginOrigin = trackingAuthenticationOrigin,
                                            loginMethod = UserAccountMethod.UNKNOWN,
                                        )

                                        // onLogin is posted to a new Main-dispatcher scope,
                                        // separate from coroutineScope, so UI code in it runs on
                                        // the main thread. onError in the failure branch instead
                                        // runs on coroutineScope's dispatcher.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            onLogin()
                                        }
                                    }.onFailure { throwable ->
                                        Logger2.d(throwable)
                                        onError()
                                        // A failed or null user fetch ends in logout, which is
                                        // called after onError.
                                        logoutUseCase.logout()
                                    }
                                }
                            }

                            else -> onError()
                        }
                    }
                }
            }
        } ?: onError()
    }

    fun launchAuthIntent(
        loginLauncher: ActivityResultLauncher<Intent>,
        trackingAuthenticationOrigin: AuthenticationOrigin,
        onError: () -> Unit,
    ) {
        // Consent counts as given when any Google Analytics consent version is recorded. It is
        // read once, before the asynchronous discovery, and is sent as the huc parameter.
        val hasAnalyticsConsent = consentsRepository.consentVersionFor(
            ConsentDependentService.GOOGLE_ANALYTICS,
        ) != null
        // Discovery is asynchronous, and its result arrives through getServiceConfiguration. A
        // failure calls onError without launching anything.
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse(
                appConfiguration.baseUrlEnvironment
                    .let { AuthDetails.oryDetails(it) }
                    .baseUrl
            ),
            getServiceConfiguration(
                onError = onError,
                onSuccess = {
                    launchAuthorizationIntent(
                        hasAnalyticsConsent = hasAnalyticsConsent,
                        launcher = loginLauncher,
                        origin = trackingAuthenticationOrigin,
                        serviceConfiguration = it,
                    )
                },
            ),
        )
    }

    private fun launchAuthorizationIntent(
        hasAnalyticsConsent: Boolean,
        launcher: ActivityResultLauncher<Intent>,
        origin: AuthenticationOrigin,
        serviceConfiguration: AuthorizationServiceConfiguration,
    ) {
        // The client id comes from the same environment details as the discovery base URL, so both
        // always match the current environment.
        createAuthorizationRequest(
            serviceConfiguration = serviceConfiguration,
            hasAnalyticsConsent = hasAnalyticsConsent,
            clientId = appConfiguration.baseUrlEnvironment
                .let { AuthDetails.oryDetails(it) }
                .clientId,
        ).let {
            authorizationService.getAuthorizationRequestIntent(it)
        }.let { intent ->
            intent.putExtra(TRACKING_ORIGIN_KEY, origin.name)
        }.also {
            launcher.launch(it)
        }
    }

    companion object {
        /**
         * This is the extra key under which the origin's enum name is attached to the
         * authorization intent.
         */
        const val TRACKING_ORIGIN_KEY = "trackingOrigin"
    }
}
