package se.torlenor.android.search.impl.map

import unnamed.OffMarketCard
import unnamed.OffMarketCardUiState
import unnamed.StreetViewCoverage

/**
 * Maps off-market cards and their Street View availability into UI state models.
 */
internal object OffMarketCardUiStateMapper {
    /**
     * Merges cards with their cached coverage state.
     *
     * @param cards Off-market cards from search results.
     * @param coverages Cached Street View coverage state keyed by card id.
     * @return UI-ready off-market card states.
     */
    fun map(
        cards: List<OffMarketCard>,
        coverages: Map<String, StreetViewCoverage>,
    ): List<OffMarketCardUiState> =
        cards.map { card ->
            OffMarketCardUiState(
                card = card,
                streetViewCoverage = coverages[card.id] ?: StreetViewCoverage.Unknown,
            )
        }
}
