/*
 * Tracks an analytics click for a listing card, then passes the card to the caller's click
 * callback. Instances are used directly as no-argument click handlers for list items. The tracked
 * event depends on the card's runtime type.
 */
package se.torlenor.android.collections.details

import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.SaleCard
import unnamed.CardsTracker
import unnamed.LocationInfo
import unnamed.RecommendationState

internal class ListingClickAction(
    val card: Card,
    val cardsTracker: CardsTracker,
    val listings: List<Card>,
    val index: Int,
    val onListingClick: (Card) -> Unit,
) : () -> Unit {
    override fun invoke() = handleClick()

    private fun handleClick() {
        // Only LocationInfo and SaleCard cards are tracked. Any other Card skips tracking but
        // still reaches onListingClick below.
        when (card) {
            is LocationInfo -> {
                // The tracker gets listings[index] cast to the branch type, not card itself. So
                // the entry at index must have the same type as card, or the cast throws.
                cardsTracker.trackListingCardClick(
                    listings[index] as LocationInfo,
                    index,
                    ListingCardContext.SAVED_LISTINGS_COLLECTION,
                    RecommendationState.HasNoRecommendation,
                    SimplePage(AnalyticsScreen.SAVED_LISTINGS_COLLECTION),
                )
            }
            is SaleCard -> {
                cardsTracker.trackSaleCardClick(
                    listings[index] as SaleCard,
                    index,
                    ListingCardContext.SAVED_LISTINGS_COLLECTION,
                    SimplePage(AnalyticsScreen.SAVED_LISTINGS_COLLECTION),
                )
            }
        }
        // Runs after tracking, so the event is recorded before the caller handles the click.
        onListingClick(card)
    }
}
