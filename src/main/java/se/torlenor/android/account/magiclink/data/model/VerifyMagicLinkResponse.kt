/*
 * Response model that maps the JSON keys api_token and operation onto two required string
 * properties.
 */
package se.torlenor.android.account.magiclink.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyMagicLinkResponse(
        @Json(name = "api_token")
        val apiToken: String,
        @Json(name = "operation")
        val operation: String
)
