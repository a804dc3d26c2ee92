/*
 * Holds the counts for listings for sale, upcoming and sold; any of them may be absent.
 */
package se.torlenor.android.root.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountSearchResponse(
    val forSale: CountSearchResult?,
    val upcoming: CountSearchResult?,
    val sold: CountSearchResult?,
)
