/*
 * Handles a recommendation card click: it reports the matching ListingCard when loaded data has
 * one at that index, then navigates to the listing detail by the clicked data's id.
 */
package se.torlenor.android.explore.ui

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.ui.components.listingcard.ListingCardData

import unnamed.BinaryFunction
import unnamed.Resource
import unnamed.Transformer

private class RecommendationClickListener(
    private val section: SectionState,
    private val onNavigateToListingDetail: Transformer<String, Unit>,
    private val onRecommendationClick: BinaryFunction<Int, ListingCard, Unit>
): BinaryFunction<ListingCardData, Int, Unit> {
    override fun invoke(data: ListingCardData, index: Int) {
        // The cast throws ClassCastException if section is any other SectionState kind.
        val resultSectionState = (section as SectionState.RecommendationSectionState).sectionState
        if (resultSectionState is Resource.Data) {
            val listingCards = resultSectionState.value.listingCards
            // getOrNull skips reporting when the index is past the loaded cards.
            val card = listingCards.getOrNull(index)
            if (card != null) {
                onRecommendationClick(index, card)
            }
        }
        // This runs even when no card matched or the data isn't loaded.
        onNavigateToListingDetail(data.id)
    }
}
