/*
 * Records the requested sheet type first and then sets its expanded state to true.
 * ExpandedResetAction sets a state like this back to false.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.runtime.MutableState

internal class SheetSelectionHandler(
    private val selectedSheetState: MutableState<SavedListingsListFragment.SheetType>,
    private val expandedState: MutableState<Boolean>,
) : (SavedListingsListFragment.SheetType) -> Unit {
    override fun invoke(sheet: SavedListingsListFragment.SheetType) {
        selectedSheetState.value = sheet
        expandedState.value = true
    }
}
