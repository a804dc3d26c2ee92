/*
 * Moshi-serialized body holding one platform string that defaults to android.
 */
package se.torlenor.android.login.magiclink.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateMagicLinkRequest(val platform: String = "android")
