/*
 * Adds authentication, app version, anonymous user id, user agent and environment access headers
 * to every OkHttp request. Two coroutines launched at construction copy the latest authentication
 * and installation id into state flows. The synchronous intercept can then read them without
 * suspending. Until each source flow first emits, the initial values are used, so early requests
 * carry no Authorization header.
 */
package se.torlenor.android.core.network

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironmentType
import se.torlenor.android.core.models.Authentication
import se.torlenor.android.core.models.Native
import unnamed.BuildConfigProvider
import unnamed.EncryptionProvider
import unnamed.UserAgentFormatter

class AuthHeaderInterceptor @Inject constructor(
    val buildConfigProvider: BuildConfigProvider,
    val authentication: Flow<Authentication?>,
    private val encryptionProvider: EncryptionProvider,
    private val userInstallationId: Flow<String>,
    val appConfiguration: TorlenorAppConfiguration,
    coroutineScope: CoroutineScope,
) : Interceptor {

    private val authenticationStateFlow: MutableStateFlow<Authentication?> = MutableStateFlow(null)

    private val userInstallationIdStateFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Both collectors run in the injected scope and stop updating the state flows once that scope
     * is cancelled.
     */
    init {
        coroutineScope.launch {
            authentication.collectLatest { authenticationStateFlow.value = it }
        }
        coroutineScope.launch {
            userInstallationId.collectLatest { userInstallationIdStateFlow.value = it }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Rebuilds the request with the same method and body so headers can be set, and header()
        // replaces any existing value of that name.
        val builder = request.newBuilder().method(request.method, request.body)

        // Only Native authentication adds a bearer token, decrypted from the stored session token
        // on each request, and any other type or null sends none.
        when (val auth = authenticationStateFlow.value) {
            is Native -> builder.header(
                AUTHORIZATION,
                "Bearer ${encryptionProvider.decrypt(auth.encryptedSessionToken)}",
            )
            else -> Unit
        }

        builder.header(TORLENOR_APP_VERSION, "android-${buildConfigProvider.versionName}")
        builder.header(TORLENOR_ANONYMOUS_USER_ID, userInstallationIdStateFlow.value)
        builder.header(USER_AGENT, UserAgentFormatter.formatUserAgent(buildConfigProvider))

        // Access credentials are only sent to non-production environments.
        val (cfAccessToken, cfAccessTokenSecret) = when (appConfiguration.baseUrlEnvironment) {
            // Staging and PR environments each supply their own client id and secret from the
            // build config.
            TorlenorEnvironmentType.STAGING ->
                buildConfigProvider.stagingAccessClientId to buildConfigProvider.stagingAccessClientSecret
            TorlenorEnvironmentType.PR_ENVIRONMENT ->
                buildConfigProvider.prEnvironmentAccessClientId to buildConfigProvider.prEnvironmentAccessClientSecret
            else -> null to null
        }

        // Both values must be non-null, so if either is missing neither access header is sent.
        if (cfAccessToken != null && cfAccessTokenSecret != null) {
            builder.header("CF-Access-Client-Id", cfAccessToken)
            builder.header("CF-Access-Client-Secret", cfAccessTokenSecret)
        }

        return chain.proceed(builder.build())
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val TORLENOR_APP_VERSION = "Torlenor-Application-Version"
        private const val TORLENOR_ANONYMOUS_USER_ID = "Torlenor-Anonymous-User-Id"
        private const val USER_AGENT = "User-Agent"
        private const val APP_VERSION_PREFIX = "android-"

        const val USER_AGENT_PREFIX = "Torlenor-Android"
    }
}
