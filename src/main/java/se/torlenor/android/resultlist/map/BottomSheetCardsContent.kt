/*
 * Shows the map's bottom-sheet card pager and wires card saves to both the caller and GA4 save
 * tracking. The tracking page is chosen from the search type when the tracker is first built, and
 * the save callback exists only when every listing card is savable; otherwise null is passed to
 * the pager.
 */
package se.torlenor.android.resultlist.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SavableListingCard
import se.torlenor.android.resultlist.map.viewmodel.SearchResultMapState
import tracking.SaveListingTracker

@Composable
fun ColumnScope.BottomSheetCardsContent(
    uiState: SearchResultMapState,
    onCardClicked: (ListingCard, Int) -> Unit,
    onSaveListingClicked: (SavableListingCard, Int) -> Unit
) {
    val ga4Tracker: Ga4Tracker = LocalGa4Tracker.current
    // remember has no keys, so the page chosen here stays fixed for as long as this composable
    // stays in the composition, even if searchType later changes.
    val pageTracker = remember {
        val page = when (uiState.searchType) {
            SearchType.ForSale -> SimplePage(Ga4Screen.FOR_SALE_MAP)
            SearchType.Upcoming -> SimplePage(Ga4Screen.UPCOMING_MAP)
            SearchType.Sold -> SimplePage(Ga4Screen.SALE_MAP)
        }
        SaveListingTracker(ga4Tracker, page)
    }
    val cards = uiState.listingCards
    // Saving is only offered when every card in the pager can be saved
    val onSaveClick = if (uiState.listingCards.all { it is SavableListingCard }) {
        { listingCard: ListingCard, position: Int ->
            pageTracker.trackSave(listingCard.listingType, listingCard.id)
            (listingCard as? SavableListingCard)?.let {
                // The save is tracked before this cast. A card that is not savable is tracked but
                // not forwarded, which cannot happen while the all-savable check above holds.
                onSaveListingClicked(it, position)
            }
        }
    } else null

    MapCardsPager(
        listingCards = cards,
        onCardClicked = onCardClicked,
        onSaveListingClicked = onSaveClick
    )
}
