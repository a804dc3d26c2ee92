/*
 * Holds the request body that sends a Google sign-in token for verification, with platform
 * defaulting to android.
 */
package se.torlenor.android.login.googleaccount.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyGoogleLoginTokenRequest(
    @Json(name = "id_token")
    val token: String,
    @Json(name = "platform")
    val platform: String = "android",
)
