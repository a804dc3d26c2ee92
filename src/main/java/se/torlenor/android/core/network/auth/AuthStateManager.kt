/*
 * Holds the signed-in user's access token, refresh token and sid, and keeps each one encrypted in
 * SharedPreferences. Each token property caches its value in memory and loads it from storage when
 * the cache is empty. Each write updates the cache and also persists the value. setAuthState
 * starts a fresh AppAuth AuthState from an authorization response. updateAuthState then merges
 * token responses into it and copies the non-empty tokens, and the id token's sid claim, into the
 * properties. logout publishes a cause on logoutCause and blanks all three tokens;
 * resetLogoutClause clears the cause again.
 */
package se.torlenor.android.core.network.auth

import android.content.SharedPreferences

import androidx.core.content.edit

import com.auth0.android.jwt.JWT

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.models.LogoutCause

import unnamed.EncryptionProvider
import unnamed.Logger2

class AuthStateManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val encryptionProvider: EncryptionProvider
) {
    private val _logoutCause: MutableStateFlow<LogoutCause?> = MutableStateFlow(null)
    val logoutCause: StateFlow<LogoutCause?> = _logoutCause

    /**
     * Only held in memory. After a process restart it starts as a fresh AuthState, while the three
     * tokens still come back from preferences.
     */
    private var authState: AuthState = AuthState()
    var userAuthToken: String = ""
        get() {
            // An empty field means "not loaded yet", so a value stored as empty (for example after
            // logout) makes every get read storage again.
            if (field.isEmpty()) {
                field = readAndDecryptToken(ENCRYPTED_NEW_USER_AUTH_TOKEN_KEY)
            }
            return field
        }
        set(value) {
            field = value
            encryptAndSaveToken(value, ENCRYPTED_NEW_USER_AUTH_TOKEN_KEY)
        }

    var userRefreshToken: String = ""
        get() {
            if (field.isEmpty()) {
                field = readAndDecryptToken(ENCRYPTED_USER_REFRESH_TOKEN_KEY)
            }
            return field
        }
        set(value) {
            field = value
            encryptAndSaveToken(value, ENCRYPTED_USER_REFRESH_TOKEN_KEY)
        }

    var sid: String = ""
        get() {
            if (field.isEmpty()) {
                field = readAndDecryptToken(ENCRYPTED_SID_KEY)
            }
            return field
        }
        set(value) {
            field = value
            encryptAndSaveToken(value, ENCRYPTED_SID_KEY)
        }

    private fun encryptAndSaveToken(token: String, key: String) {
        try {
            // An empty token is saved as a plain empty string without calling encrypt, which is
            // how logout clears the stored values.
            val encryptedToken = if (token.isNotEmpty()) encryptionProvider.encrypt(token) else ""
            sharedPreferences.edit {
                putString(key, encryptedToken)
            }
        } catch (e: Exception) {
            // Failures are only logged. The in-memory field was already set, so the value lasts
            // for this process but not across restarts.
            Logger2.log(e)
        }
    }

    // Returns an empty string when nothing is stored or decryption fails
    private fun readAndDecryptToken(key: String): String {
        val encryptedToken = sharedPreferences.getString(key, null) ?: return ""
        return try {
            encryptionProvider.decrypt(encryptedToken)
        } catch (e: Exception) {
            Logger2.log(e)
            ""
        }
    }

    fun logout(logoutCause: LogoutCause? = null) {
        // A SERVER_LOGOUT while an access token is still present becomes SESSION_EXPIRED. With an
        // empty token it stays SERVER_LOGOUT, and any other cause, including null, passes through
        // unchanged.
        val causeCalculated = if (userAuthToken.isEmpty() || logoutCause != LogoutCause.SERVER_LOGOUT) logoutCause
            else LogoutCause.SESSION_EXPIRED

        _logoutCause.value = causeCalculated

        // These setters also persist empty values, so later reads, even after a restart, see no
        // tokens.
        userAuthToken = ""
        userRefreshToken = ""
        sid = ""
    }

    fun resetLogoutClause() {
        _logoutCause.value = null
    }

    /**
     * Replaces any earlier AuthState entirely. Each token is written only when it is non-null, so
     * missing values leave the stored tokens as they were.
     */
    fun setAuthState(response: AuthorizationResponse?, exception: AuthorizationException?) {
        authState = AuthState(response, exception)
        response?.accessToken?.let { userAuthToken = it }
        authState.refreshToken?.let { userRefreshToken = it }
    }

    fun updateAuthState(response: TokenResponse?, exception: AuthorizationException?) {
        // A null response is ignored entirely, even when an exception is passed.
        response?.let { authoResponse ->
            authState.update(authoResponse, exception)

            val accessToken = authState.accessToken
            // Null or empty values never overwrite stored tokens, so a response without a new
            // refresh token keeps the old one.
            if (accessToken.isNotNullNorEmpty()) {
                userAuthToken = accessToken
            }

            val refreshToken = authState.refreshToken
            if (refreshToken.isNotNullNorEmpty()) {
                userRefreshToken = refreshToken
            }

            authState.idToken?.let {
                val jwtToken = JWT(it)
                val claim = jwtToken.claims["sid"]?.asString()
                // sid changes only when the id token carries a string sid claim; otherwise the
                // stored sid is kept.
                if(claim != null) {
                    sid = claim
                }
            }
        }
    }

    companion object {
        const val ENCRYPTED_NEW_USER_AUTH_TOKEN_KEY = "new_encrypted_auth_key"
        const val ENCRYPTED_USER_REFRESH_TOKEN_KEY = "encrypted_refresh_key"
        const val ENCRYPTED_SID_KEY = "encrypted_sid_key"
    }
}
