/*
 * Builds the filter sheet for saved listings from the current UI state. Choosing an option tracks
 * it, applies it as the filter and closes the sheet.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel
import se.torlenor.android.ui.components.radio.SearchSortingScreen

class SavedListingsSortingContent(
    val fragment: SavedListingsListFragment,
    private val closeSheet: () -> Unit,
    private val uiState: State<SavedListingListViewModel.SavedListingUiState>,
) {
    @Composable
    fun content() {
        val list = uiState.value.filterOptions()
        // Order of steps: record the option's name for tracking, apply the filter in the view
        // model, then close the sheet; the index argument is ignored.
        val onSelect = { _: Int, option: SavedListingsShowOnly ->
            fragment.savedPropertyListViewModel.trackFilteringOptionClick(option.name)
            fragment.savedPropertyListViewModel.onFilterChanged(option)
            closeSheet()
        }

        // Options and selection are both read from uiState.value during composition, so the
        // highlighted option follows what the view model reports.
        SearchSortingScreen(
            optionList = list,
            selectedOption = uiState.value.selectedFilter(),
            onSelect = onSelect,
            label = { SavedListingsFilterLabel.filterLabel(it) },
        )
    }
}
