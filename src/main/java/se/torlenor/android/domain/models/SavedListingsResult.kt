/*
 * Carries one page of saved property listings with its limit, offset, sort order and overall
 * total.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.type.ListingSearchSorting

data class SavedListingsResult(
    val limit : Int,
    val offset: Int,
    val sort : ListingSearchSorting,
    val total : Int,
    val savedListings : List<PropertyListingItem>
)
