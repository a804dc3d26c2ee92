/*
 * Builds the saved-listings sub-toolbar, with a sort entry as its title and map and filter entries
 * as its items. Sort and filter taps go to the openSheet callback with the matching selection
 * state. The map tap is handled directly through the fragment.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import labels.filterLabel
import labels.sortingLabel
import se.torlenor.android.R.string as StringIds
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbar
import se.torlenor.android.ui.nest.components.toolbar.ToolbarItem
import se.torlenor.android.ui.nest.theme.NestTheme

class SavedPropertyListToolbar(
    private val openSheet: (SavedListingsListFragment.SelectionState) -> Unit,
    private val uiState: State<SavedListingListViewModel.UiState>,
    private val fragment: SavedListingsListFragment,
) {
    @Composable
    operator fun invoke() {
        // The label text comes from the current sorting in uiState, so it updates on recomposition
        // after the sort changes.
        val sortItem =
            ToolbarItem(title = sortingLabel(uiState.value.sorting), icon = NestTheme.icons.sort) {
                openSheet(SavedListingsListFragment.SelectionState.SortingSelection)
            }

        NestSubToolbar(title = sortItem, items = listOf(
            ToolbarItem(
                title = stringResource(StringIds.map), icon = NestTheme.icons.map
            ) {
                // The click is tracked before the view model switches to the map view.
                fragment.ga4Tracker.trackMapClick()
                fragment.savedPropertyListViewModel.changeToMap()
            },
            ToolbarItem(
                title = filterLabel(uiState.value.filter),
                icon = NestTheme.icons.filter
            ) {
                openSheet(SavedListingsListFragment.SelectionState.FilterSelection)
            }
        ))
    }
}
