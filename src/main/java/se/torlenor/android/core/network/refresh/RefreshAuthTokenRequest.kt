/*
 * A serializable request body whose SerialName annotations map the properties to snake_case OAuth
 * form keys; only grantType is non-nullable.
 */
package se.torlenor.android.core.network.refresh

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshAuthTokenRequest(
    @SerialName("client_id") val clientId: String?,
    val code: String?,
    @SerialName("grant_type") val grantType: String,
    @SerialName("redirect_uri") val redirectUri: String?,
    @SerialName("refresh_token") val refreshToken: String?,
)
