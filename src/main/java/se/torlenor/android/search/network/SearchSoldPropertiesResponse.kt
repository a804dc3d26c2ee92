/*
 * Holds the searchSoldListings object, which must be present and non-null when decoded.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.SearchSoldListings

@JsonClass(generateAdapter = true)
data class SearchSoldPropertiesResponse(
    val searchSoldListings: SearchSoldListings
)
