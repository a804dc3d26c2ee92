/*
 * Holds the JSON body that carries a Google ID token for verification; the platform field defaults
 * to "android".
 */
package se.torlenor.android.account.googleaccount.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyGoogleLoginTokenRequest(
    @Json(name = "id_token")
    val token: String,

    @Json(name = "platform")
    val platform: String = "android",
)
