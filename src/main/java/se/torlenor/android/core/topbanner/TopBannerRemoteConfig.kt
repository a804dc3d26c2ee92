/*
 * Holds one top banner's remote settings; only imageUrl may be absent, and it defaults to null.
 */
package se.torlenor.android.core.topbanner

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopBannerRemoteConfig(
    val id: Int,
    val title: String,
    val body: String,
    val button: String,
    val url: String,
    val imageUrl: String? = null
)
