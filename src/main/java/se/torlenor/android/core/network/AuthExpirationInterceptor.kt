/*
 * Passes each Apollo HTTP request through and checks the response when the stored user signed in
 * with Native authentication. On a 401 it logs a session-expired exception and logs out through
 * both User and UserDao with the same cause. The response is always returned unchanged to the
 * caller.
 */
package se.torlenor.android.core.network

import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.models.Native
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import unnamed.Logger2 as Logger

class AuthExpirationInterceptor @Inject constructor(
    private val user: User,
    private val userDao: UserDao,
) : HttpInterceptor {

    /**
     * Maps each user properties emission to whether the logged-in authentication is Native, so a
     * missing login gives false.
     */
    private fun isNativeUser(): Flow<Boolean> =
        userDao.userProperties.map { userProperties ->
            userProperties.loggedIn?.authentication is Native
        }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        // Only the current value is read, so the check runs again on every request, and non-native
        // users skip all 401 handling.
        if (!isNativeUser().first()) return chain.proceed(request)

        val response = chain.proceed(request)

        // An unauthorized response for a native user means the session has expired.
        if (response.statusCode == 401) {
            Logger.d(Exception("Native user session expired"))
            user.logout(LogoutCause.NATIVE_SESSION_EXPIRED)
            userDao.logout(LogoutCause.NATIVE_SESSION_EXPIRED)
        }

        return response
    }
}
