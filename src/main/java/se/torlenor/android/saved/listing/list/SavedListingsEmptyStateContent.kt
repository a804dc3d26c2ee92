/*
 * Shows the empty-state screen for saved listings. It passes the view model's unfiltered count and
 * a callback that sets the filter to SavedListingsShowOnly.UNKNOWN__.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.runtime.Composable
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.saved.listing.list.ui.SavedPropertyListEmptyStateScreen

class SavedListingsEmptyStateContent(
    private val fragment: SavedListingsListFragment,
) {

    @Composable
    fun content() {
        // The count is read from the view model on each composition of this content.
        val unfilteredCount = fragment.savedPropertyListViewModel.unfilteredCount
        // The callback resets the active filter
        SavedPropertyListEmptyStateScreen(
            unfilteredCount,
            { fragment.savedPropertyListViewModel.onFilterChanged(SavedListingsShowOnly.UNKNOWN__) }
        )
    }
}
