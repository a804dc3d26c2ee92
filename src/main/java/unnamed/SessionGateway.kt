/*
 * Suspending session operations: refresh by sid, current user, access token, sign-in check.
 */
package unnamed

interface SessionGateway {
    suspend fun refreshSession(sid: String, refreshToken: String?): Boolean
    suspend fun getCurrentUser(): UserModel?
    suspend fun getAccessToken(): String
    suspend fun isSignedIn(): Boolean
}
