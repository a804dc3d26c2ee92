/*
 * Serializable login reply with all fields nullable; sessionToken is read from JSON key
 * session_token.
 */
package se.torlenor.android.account.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val id: String?,
    @SerialName("session_token") val sessionToken: String?,
    val ui: Ui?,
)
