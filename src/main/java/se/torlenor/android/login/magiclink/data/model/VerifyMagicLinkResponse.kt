/*
 * Moshi-parsed response with two required strings read from the api_token and operation keys.
 */
package se.torlenor.android.login.magiclink.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyMagicLinkResponse(
    @Json(name = "api_token") val apiToken: String,
    @Json(name = "operation") val operation: String
)
