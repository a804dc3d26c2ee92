/*
 * Composable content for the filter bottom sheet, built from the filter options and the current
 * selection read from a State. When the user submits an option, the choice is first reported for
 * tracking, then applied as the new filter on the fragment's view model, and only after that is
 * onDismiss called.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.savedlisting.list.sections.SavedPropertyListFilterBottomSheet

internal class FilterSheetContent(
    private val coroutineScope: CoroutineScope,
    private val filteringOptions: List<String>,
    private val selectionState: State<String>,
    private val fragment: SavedListingsListFragment,
    private val onDismiss: () -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // selectionState.value is read during composition, so any change to that state recomposes
        // the sheet with the new current selection.
        SavedPropertyListFilterBottomSheet(
            coroutineScope = coroutineScope,
            filterOptions = filteringOptions,
            currentSelection = selectionState.value,
            onSheetSelectionSubmit = { option ->
                fragment.savedPropertyListViewModel.trackFilteringOptionClick(option)
                fragment.savedPropertyListViewModel.filteringChanged(option)
                onDismiss()
            },
        )
    }
}
