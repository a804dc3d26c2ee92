/*
 * Attaches the signed-in web-view user's decrypted access token to each Apollo HTTP request and
 * recovers from a 401 by refreshing the tokens. Requests made while the stored user properties
 * hold no web-view login pass through untouched. On a 401 the response body is closed and a mutex
 * serializes the refresh step. The cached latest token pair shows whether this call's refresh
 * token was already replaced, so concurrent 401s cause one refresh. A successful refresh updates
 * the cache, the User config and the stored login before the request is retried once with the
 * newest cached access token.
 */
package se.torlenor.android.core.network.apollo

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.models.UserProperties
import se.torlenor.android.core.models.WebView
import se.torlenor.android.core.network.refresh.RefreshRepository
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import unnamed.EncryptionProvider
import unnamed.Logger2 as Logger
import unnamed.PairFactory
import unnamed.ValuePair

/**
 * Sends the stored web-view access token as X-Torlenor-Token, and on a 401 refreshes the tokens once
 * under a lock and retries.
 */
class TokenRefreshInterceptor(
    private val refreshRepository: RefreshRepository,
    private val user: User,
    private val userDao: UserDao,
    private val encryptionProvider: EncryptionProvider,
    private val clientId: String,
) : HttpInterceptor {
    /**
     * Shared by all calls: the token pair from the last successful refresh, read under the mutex
     * to tell whether another call already refreshed.
     */
    @Volatile
    private var latestAccessAndRefreshTokenPair: ValuePair<String, String>? = null
    private val mutex = Mutex()

    companion object {
        private const val NEW_TORLENOR_TOKEN_NAME = "X-Torlenor-Token"
    }

    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        // first() reads the current properties once; when the user is logged out or not
        // authenticated through WebView, the request goes out unchanged.
        val webViewAuthentication = userDao
            .userProperties
            .map { it.loggedIn?.authentication as? WebView }
            .first()
            ?: return chain.proceed(request)
        var (accessToken, refreshToken) = PairFactory.create(
            encryptionProvider.decrypt(webViewAuthentication.encryptedAccessToken),
            encryptionProvider.decrypt(webViewAuthentication.encryptedRefreshToken),
        )
        val response = chain.proceed(
            request.newBuilder().addHeader(NEW_TORLENOR_TOKEN_NAME, accessToken).build(),
        )

        if (response.statusCode != 401) {
            return response
        }
        // Closes the 401 body, which is not read, before any retry.
        response.body?.close()

        return mutex.withLock {
            // Example: two calls sent with refresh token R both get 401. The first finds the cache
            // empty, refreshes and caches (A2, R2). The second then sees R2 differ from R, skips
            // refreshing and retries with A2.
            val (authToken, refreshTokenInCache) = latestAccessAndRefreshTokenPair ?: PairFactory.create(null, null)
            // Only refresh when no other call has already refreshed this refresh token
            if (refreshTokenInCache == null || refreshToken == refreshTokenInCache) {
                val refreshResult = refreshRepository.refreshAuthToken(clientId, refreshToken)

                // An error body logs the user out only on a 400 or 401 code. Every error is
                // logged, and the retry below still runs.
                if (refreshResult.errorBody() != null) {
                    val cause = LogoutCause.SESSION_EXPIRED
                    if (setOf(400, 401).contains(refreshResult.code())) {
                        user.logout(cause)
                        userDao.logout(cause)
                    }
                    val errorMessage = "Refresh auth token error: ${refreshResult.code()}  ${refreshResult.errorBody()?.string() ?: "null errorBody()"}"
                    Logger.logException(Exception(errorMessage))
                } else {
                    // The let yields what loginFromWebView returns, or null when the response has
                    // no body.
                    val userProperties: UserProperties? = refreshResult.body()?.let { body ->
                        latestAccessAndRefreshTokenPair = PairFactory.create(body.accessToken, body.refreshToken)
                        user.setAuthTokens(body.accessToken)
                        val encryptedSid = encryptionProvider.decrypt(webViewAuthentication.encryptedSid)
                        userDao.loginFromWebView(body.accessToken, body.refreshToken, encryptedSid)
                    }

                    if (userProperties == null) {
                        val errorMessage =
                            "No body in refresh response with code ${refreshResult.code()}: " +
                                    "${refreshResult.errorBody()?.string() ?: "null errorBody()"}"
                        // The exception thrown below leaves the lock without a retry, so the
                        // caller gets the failure.
                        Logger.logException(Exception(errorMessage))
                        throw IllegalStateException("No body in refresh response")
                    }
                }
            }

            // If no refresh has ever succeeded, the original request is resent without the token
            // header.
            val (latestAuthToken, _) = latestAccessAndRefreshTokenPair ?: PairFactory.create(null, null)
            val newRequest = if (latestAuthToken == null) {
                request
            } else {
                request
                    .newBuilder()
                    .addHeader(NEW_TORLENOR_TOKEN_NAME, latestAuthToken)
                    .build()
            }

            // Retries just once, and this response is returned as is, even if it is another 401.
            chain.proceed(newRequest)
        }
    }
}
