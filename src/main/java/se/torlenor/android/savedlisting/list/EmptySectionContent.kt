package se.torlenor.android.savedlisting.list

import androidx.compose.runtime.Composable
import se.torlenor.android.savedlisting.list.sections.SavedPropertyListEmptyStateScreen

/**
 * Class used for when the saved properties is empty and a new view needs to be rendered.
 */
internal class EmptySectionContent(
    private val fragment: SavedListingsListFragment
) {

    @Composable
    operator fun invoke() {
        // Receives the count before filtering and a callback that resets the filter by calling
        // filteringChanged with an empty string.
        SavedPropertyListEmptyStateScreen(
            fragment.savedPropertyListViewModel.getUnfilteredCount(),
            { fragment.savedPropertyListViewModel.filteringChanged("") }
        )
    }
}
