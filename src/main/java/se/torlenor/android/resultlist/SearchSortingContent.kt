/*
 * Draws the list of sorting options in the bottom sheet for whichever tab is selected. Choosing an
 * option passes the option at the tapped index to the matching callback and then hides the sheet
 * in a coroutine. The two tab checks are independent, so both lists appear if both flags are true,
 * and nothing appears if neither is.
 */
package se.torlenor.android.resultlist

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.ui.components.radio.SearchSortingScreen
import sorting.SortingLabels

internal class SearchSortingContent(
    private val isForSaleTabSelected: Boolean,
    private val uiState: SearchResultsUiState,
    private val onSortingChange: (ListingSearchForSaleSorting) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: SheetState,
    private val isSaleTabSelected: Boolean,
    private val onSaleSortingChange: (SaleSearchSorting) -> Unit,
) {
    @Composable
    operator fun invoke() {
        if (isForSaleTabSelected) {
            // The tapped index is looked up in the same list passed as sortingOptions, so indices
            // match; the second click argument is ignored.
            SearchSortingScreen(
                sortingOptions = uiState.forSaleSortingOptions,
                selectedSorting = uiState.forSaleSorting,
                onClick = { index, _ ->
                    onSortingChange(uiState.forSaleSortingOptions[index])
                    coroutineScope.launch {
                        // The sorting callback has already run synchronously before this launch,
                        // so the new sorting is reported even if hiding the sheet never finishes.
                        bottomSheetState.hide()
                    }
                },
                formattedSortingForSale = { SortingLabels.forSale(it) },
            )
        }

        // This is a separate if rather than an else, so it is checked even when the for-sale list
        // was already drawn.
        if (isSaleTabSelected) {
            SearchSortingScreen(
                sortingOptions = uiState.saleSortingOptions,
                selectedSorting = uiState.saleSorting,
                onClick = { index, _ ->
                    onSaleSortingChange(uiState.saleSortingOptions[index])
                    coroutineScope.launch {
                        bottomSheetState.hide()
                    }
                },
                formattedSortingForSale = { SortingLabels.sale(it) },
            )
        }
    }
}
