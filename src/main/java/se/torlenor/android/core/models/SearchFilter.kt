/*
 * Bundles a ListingSearch, its search method string and a location-changed flag that defaults to
 * false.
 */
package se.torlenor.android.core.models

import se.torlenor.android.core.network.dtos.ListingSearch

data class SearchFilter(
    val listingSearch: ListingSearch,
    val searchMethod: String,
    val isLocationChanged: Boolean = false
)
