/*
 * Holds one user-creation error's message and type, read from JSON.
 */
package se.torlenor.android.account.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserError(
    val message: String,
    val type: String,
)
