/*
 * JSON request model holding only a platform value, which defaults to "android".
 */
package se.torlenor.android.account.magiclink.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateMagicLinkRequest(val platform: String = "android")
