/*
 * Holds an optional API token and the list of authentication errors.
 */
package se.torlenor.android.account.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateUserResult(
    val apiToken: String?,
    val errors: List<AuthenticateUserError>,
)
