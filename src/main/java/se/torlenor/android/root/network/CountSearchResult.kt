/*
 * Carries one total count, which defaults to zero when the JSON omits it.
 */
package se.torlenor.android.root.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountSearchResult(
    val total: Int = 0,
)
