/*
 * Variables for the sold-properties query: searchInput and sort may be null, while limit, offset
 * and withOverview are always required.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.ListingSearchInput

@JsonClass(generateAdapter = true)
data class SearchSoldPropertiesVariables(
    val searchInput: ListingSearchInput?,
    val limit: Int,
    val offset: Int,
    val sort: String?,
    val withOverview: Boolean
)
