/*
 * Holds the reply to a token verification, carrying an API token and an operation string.
 */
package se.torlenor.android.login.googleaccount.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyGoogleLoginTokenResponse(
    @Json(name = "api_token")
    val apiToken: String,
    @Json(name = "operation")
    val operation: String,
)
