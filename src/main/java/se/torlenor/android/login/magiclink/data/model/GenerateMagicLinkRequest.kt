/*
 * Moshi-serialized body with a required email and a platform defaulting to android.
 */
package se.torlenor.android.login.magiclink.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateMagicLinkRequest(val email: String, val platform: String = "android")
