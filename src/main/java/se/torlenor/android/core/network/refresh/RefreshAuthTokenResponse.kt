package se.torlenor.android.core.network.refresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The auth server's answer to a token refresh: the new access and refresh tokens and how long the
 * access token lives, in seconds.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class RefreshAuthTokenResponse(
    @SerialName("access_token") @Json(name = "access_token") val accessToken: String,
    @SerialName("expires_in") @Json(name = "expires_in") val expiresIn: Long,
    @SerialName("id_token") @Json(name = "id_token") val idToken: String,
    @SerialName("refresh_token") @Json(name = "refresh_token") val refreshToken: String,
    val scope: String,
    @SerialName("token_type") @Json(name = "token_type") val tokenType: String,
)
