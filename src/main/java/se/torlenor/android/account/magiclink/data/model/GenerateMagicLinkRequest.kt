/*
 * Request model holding a required email address and a platform that defaults to "android".
 */
package se.torlenor.android.account.magiclink.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateMagicLinkRequest(
        val email: String,
        val platform: String = "android"
)
