package se.torlenor.android.core.network.refresh

import retrofit2.Response

/**
 * Refreshes the session's tokens. The raw response is handed back so that the caller can tell a
 * rejected refresh token (400/401) from other failures.
 */
class RefreshRepository(private val refreshService: RefreshService) {
    suspend fun refreshAuthToken(clientId: String?, refreshToken: String?): Response<RefreshAuthTokenResponse> =
        refreshService.refreshAuthToken(
            RefreshAuthTokenRequest(
                clientId = clientId,
                code = null,
                grantType = GRANT_TYPE_REFRESH_TOKEN,
                redirectUri = null,
                refreshToken = refreshToken,
            ),
        )

    private companion object {
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    }
}
