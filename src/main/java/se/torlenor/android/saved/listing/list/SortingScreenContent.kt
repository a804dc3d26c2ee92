/*
 * Renders the saved-listings sorting sheet from the view model's UI state. Choosing an option
 * sends it to analytics, passes it to the view model, and then closes the sheet.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import sorting.sortingLabel

import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel
import se.torlenor.android.ui.components.radio.SearchSortingScreen

class SortingScreenContent(
    private val fragment: SavedListingsListFragment,
    private val closeSheet: () -> Unit,
    private val uiState: State<SavedListingListViewModel.SavedListingUiState>,
) {

    @Composable
    fun Content() {
        // Reading uiState.value inside the composable makes it recompose whenever the options or
        // the current sorting change.
        val options = uiState.value.options
        val sorting = uiState.value.sorting

        // Remembered on fragment and closeSheet, so recompositions reuse one callback; the Int
        // index is ignored, and tracking happens before the view model update and sheet close.
        val onSortingSelected = remember(fragment, closeSheet) {
            { _: Int, sortingOption: SavedListingsSorting ->
                fragment.ga4Tracker.trackSorting(sortingOption.name)
                fragment.savedPropertyListViewModel.onSortingChanged(sortingOption)
                closeSheet()
            }
        }

        SearchSortingScreen(
            options = options,
            sorting = sorting,
            onSortingSelected = onSortingSelected,
            labels = { sortingLabel(it) },
        )
    }
}
