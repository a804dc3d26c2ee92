package se.torlenor.android.search.impl.map

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.dtos.Card
import se.torlenor.mapsui.models.MapMarker
import unnamed.Logger2

/**
 * Handles marker selection and retrieves map cards according to marker type.
 */
internal class CardLoader(
    private val marker: MapMarker,
    private val viewModel: SearchResultMapViewModel,
) {
    /**
     * Processes the marker and loads appropriate cards based on marker type.
     *
     * Handles all marker types:
     * - [MapMarker.MediumMarker]: fetches medium pin map cards
     * - [MapMarker.ExactMarker]: fetches exact pin map cards
     * - [MapMarker.OffMarketMarker]: fetches off-market cards
     * - [MapMarker.SmallMarker] / [MapMarker.OffMarketSmallMarker]: throws IllegalArgumentException
     */
    suspend operator fun invoke() {
        try {
            // Exact and medium markers clear off-market cards, and off-market markers clear
            // listing cards, so only one set is shown.
            val cards: List<Card> = when (marker) {
                is MapMarker.ExactMarker -> {
                    viewModel._offMarketCards.value = emptyList()
                    viewModel.getExactPinMapCards(marker.ids)
                }
                is MapMarker.MediumMarker -> {
                    viewModel._offMarketCards.value = emptyList()
                    viewModel.getMediumPinMapCards(marker.ids)
                }
                is MapMarker.OffMarketMarker -> {
                    viewModel.cards.value = persistentListOf()
                    viewModel.getOffMarketCards(marker.geoTileId)
                    // No listing cards are produced for this branch, so returning skips the cards
                    // assignment below.
                    return
                }
                is MapMarker.OffMarketSmallMarker, is MapMarker.SmallMarker -> {
                    // Caught and logged below, so tapping a small marker changes no card state.
                    throw IllegalArgumentException("Small markers cannot be clicked")
                }
            }
            viewModel.cards.value = cards.toImmutableList()
        } catch (throwable: Throwable) {
            Logger2.d(throwable)
        }
    }
}
