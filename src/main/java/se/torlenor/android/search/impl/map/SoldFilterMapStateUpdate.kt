package se.torlenor.android.search.impl.map

import se.torlenor.android.search.data.models.SearchType
import unnamed.SearchResultMapUiState

/**
 * A pure helper to produce the next [SearchResultMapUiState] for sold-listings filters.
 */
internal object SoldFilterMapStateUpdate {
    /**
     * Creates the next map state with off-market pins enabled unless the search is for sold listings.
     *
     * @param mapState The current map state.
     * @param offMarketVisible Indicates if off-market markers should be visible.
     * @return The next [SearchResultMapUiState].
     */
    fun createWith(
        mapState: SearchResultMapUiState,
        offMarketVisible: Boolean,
    ): SearchResultMapUiState =
        mapState.copy(
            offMarketPinsEnabled = mapState.searchType != SearchType.Sold,
            showOffMarketToggle = offMarketVisible,
        )
}
