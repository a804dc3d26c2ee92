/*
 * Serializable request body for a social login; nonce and idToken are written as id_token_nonce
 * and id_token.
 */
package se.torlenor.android.account.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialLoginRequest(
    val method: String = "oidc",
    @SerialName(value = "id_token_nonce") val nonce: String,
    @SerialName(value = "id_token") val idToken: String,
    val provider: String,
)
