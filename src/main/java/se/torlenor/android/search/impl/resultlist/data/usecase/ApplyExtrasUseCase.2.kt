package se.torlenor.android.search.impl.resultlist.data.usecase

import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.TopListingCard
import unnamed.CardItem
import unnamed.ResultList
import unnamed.ResultListItem
import unnamed.SavedSearchPromotionItem
import unnamed.TeaserPromotion

/**
 * Returns a copy of the list. Items that are not a CardItem pass through unchanged.
 */
internal fun ResultList.applyListingOverlays(
    savedListings: Map<String, Set<String>>,
    savedSearchId: String?,
    visitedListings: Set<String>,
    showSavedSearchPromo: Boolean,
    teaserPromotion: TeaserPromotion?
): ResultList {
    val newItems = items.mapTo(mutableListOf<ResultListItem>()) { item ->
        when (item) {
            is CardItem -> {
                // Ids from savedListings replace the card's own. A card with no entry keeps its
                // current ids.
                val newSelections = savedListings[item.id] ?: item.listingCollectionIds

                // This when has no else branch, so any new CardItem subtype needs its own case
                // here.
                when (item) {
                    // A listing stays marked as new unless it was already visited within the saved search.
                    is ListingCard -> item.copy(
                        listingCollectionIds = newSelections.toList(),
                        markedAsNew = item.markedAsNew &&
                            !(savedSearchId != null && visitedListings.contains(item.id))
                    )

                    is TopListingCard -> item.copy(
                        listingCollectionIds = newSelections.toList()
                    )

                    is BrokerTipListingCard -> item.copy(
                        listingCollectionIds = newSelections.toList()
                    )
                }
            }

            else -> item
        }
    }

    if (showSavedSearchPromo) {
        // The promotion goes in front of the third card, or at the end of the list
        // when there are fewer cards.
        val listingAt2: IndexedValue<ResultListItem>? = newItems
            .withIndex()
            .filter { it.value is Card }
            .getOrNull(2)

        val promotionIndex: Int = listingAt2?.index ?: newItems.size

        // The position is the index at insertion. The teaser added below at index 1 shifts this
        // item one further when promotionIndex is 1 or more.
        newItems.add(promotionIndex, SavedSearchPromotionItem(position = promotionIndex))
    }

    teaserPromotion?.let {
        // The teaser promotion always goes at index 1.
        newItems.add(1, it)
    }

    return copy(items = newItems.toList())
}
