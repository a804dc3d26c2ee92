package se.torlenor.android.myhome.viewmodel

import se.torlenor.android.domain.dtos.ListingCard

/**
 * Listings whose id is absent from the map keep their collection ids; an empty set clears them.
 */
private class MyHomeViewModelSimilarListings2 {
    // Replaces each listing's collection ids with the ones found for its id, if any
    suspend operator fun invoke(listings: List<ListingCard>, similarListingsByListingId: Map<String, Set<String>>) = listings.map { listing ->
        listing.copy(
            listingCollectionIds = similarListingsByListingId[listing.id]?.toList() ?: listing.listingCollectionIds
        )
    }
}
