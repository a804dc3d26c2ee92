/*
 * Request variables carrying one required, non-null location id string.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetArticlesVariables(
    val locationId: String
)
