/*
 * Outcome of creating a user: apiToken may be null, errors is required.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCreateResult(
    val apiToken: String?,
    val errors: List<CreateUserError>
)
