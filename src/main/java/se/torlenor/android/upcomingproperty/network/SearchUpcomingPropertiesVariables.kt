/*
 * Variables sent with the GraphQL query: an optional search input plus required limit and offset
 * paging values.
 */
package se.torlenor.android.upcomingproperty.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.ListingSearchUpcomingInput

@JsonClass(generateAdapter = true)
data class SearchUpcomingPropertiesVariables(
    val searchInput: ListingSearchUpcomingInput?,
    val limit: Int,
    val offset: Int
)
