/*
 * Result of an authentication call: an optional apiToken and a list of errors.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateUserResult(
    val apiToken: String?,
    val errors: List<AuthenticateUserError>
)
