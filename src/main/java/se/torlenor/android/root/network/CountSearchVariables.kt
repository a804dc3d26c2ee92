/*
 * Pairs the regular and upcoming search inputs that are sent as a count query's GraphQL variables.
 */
package se.torlenor.android.root.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.ListingSearchInput
import se.torlenor.android.domain.dtos.ListingSearchUpcomingInput

@JsonClass(generateAdapter = true)
data class CountSearchVariables(
        val searchInput: ListingSearchInput,
        val upcomingSearchInput: ListingSearchUpcomingInput,
)
