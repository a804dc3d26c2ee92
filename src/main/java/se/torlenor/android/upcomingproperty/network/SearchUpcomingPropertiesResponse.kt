/*
 * Moshi-mapped response body holding the upcoming-listings search result, which may be null or
 * absent.
 */
package se.torlenor.android.upcomingproperty.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.SearchListings

@JsonClass(generateAdapter = true)
data class SearchUpcomingPropertiesResponse(
    val searchUpcomingListings: SearchListings?
)
