package se.torlenor.android.explore.ui

import se.torlenor.android.domain.dtos.ListingCard

/**
 * Forwards (index, card) to [onCard], then the card's id to [onCardId].
 */
internal class ListingCardClickCallback(
    private val onCard: (Int, ListingCard) -> Unit,
    private val onCardId: (String) -> Unit,
) : (Int, ListingCard) -> Unit {
    override fun invoke(index: Int, card: ListingCard) {
        // onCard runs before onCardId with the same card, and only onCard receives the index.
        onCard(index, card)
        onCardId(card.id)
    }
}
