/*
 * Holds the JSON reply to a token verification, with an api_token and an operation string that are
 * both required.
 */
package se.torlenor.android.account.googleaccount.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyGoogleLoginTokenResponse(
    @Json(name = "api_token")
    val apiToken: String,

    @Json(name = "operation")
    val operation: String,
)
