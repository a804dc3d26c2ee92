/*
 * Holds the required createUser result; Moshi maps it through CreateUserResponseJsonAdapter.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserResponse(
    val createUser: UserCreateResult
)
