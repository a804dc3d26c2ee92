/*
 * Wraps the authenticateUser result object at the top of an authentication response.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateUserResponse(
    val authenticateUser: AuthenticateUserResult
)
