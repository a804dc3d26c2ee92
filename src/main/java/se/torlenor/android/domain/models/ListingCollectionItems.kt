/*
 * Holds the saved listings of a collection together with a separately stored total count, and
 * provides an example set of five listings.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.domain.dtos.ListingCard
import unnamed.DateUtils
import unnamed.SavedListing

data class ListingCollectionItems(
    val savedListings: List<SavedListing>,
    val total: Int,
) {
    companion object {
        /**
         * Builds five copies of ListingCard.example that differ only in id, each tagged with
         * ListingCollection.sample's id. Each copy is wrapped in a SavedListing with the same date
         * and currentUser. Total is written by hand as 5 and must be kept equal to the list size.
         */
        val Example =
            ListingCollectionItems(
                listOf(
                    ListingCard.example.copy(
                        id = "111111",
                        listingCollectionIds = listOf(ListingCollection.sample.id),
                    ),
                    ListingCard.example.copy(id = "222222", listingCollectionIds = listOf(ListingCollection.sample.id)),
                    ListingCard.example.copy(id = "333333", listingCollectionIds = listOf(ListingCollection.sample.id)),
                    ListingCard.example.copy(id = "444444", listingCollectionIds = listOf(ListingCollection.sample.id)),
                    ListingCard.example.copy(id = "555555", listingCollectionIds = listOf(ListingCollection.sample.id)),
                ).map { SavedListing(it, DateUtils.toDate(1751050565.555), CollectionCollaborator.currentUser) },
                total = 5,
            )
    }
}
