/*
 * Stores the new saved ids, then sets each listing card's saved flag to match them. Other card
 * types pass through unchanged, and the list is replaced rather than edited.
 */
package se.torlenor.android.resultlist.map.viewmodel

import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.dtos.ListingCard

class SavedListingsCollector(private val model: SearchResultMapViewModel) {
    suspend fun collect(ids: Set<String>) {
        model.savedListingIds.value = ids
        val updatedCards = model.cards.value.map { item ->
            if (item is ListingCard) item.copy(saved = ids.contains(item.id)) else item
        }.toImmutableList()
        model.cards.value = updatedCards
    }
}
