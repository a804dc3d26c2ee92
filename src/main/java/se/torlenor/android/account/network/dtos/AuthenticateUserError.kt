/*
 * Holds one error from a user authentication response: a readable message and a type string, where
 * Types lists the known value BAD_CREDENTIALS.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateUserError(
    val message: String,
    val type: String
) {
    object Types {
        const val BAD_CREDENTIALS = "BAD_CREDENTIALS"
    }
}
