package se.torlenor.android.core.network.refresh

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The auth server's token endpoint, which trades a refresh token for new tokens. */
interface RefreshService {
    @POST("oauth2/token")
    suspend fun refreshAuthToken(@Body request: RefreshAuthTokenRequest): Response<RefreshAuthTokenResponse>
}
