/*
 * Draws a single-row toolbar for the saved listing list: a sort dropdown at the start, a map
 * switch in the middle and a filter action at the end. The caller owns all of its state and
 * receives every click through the passed lambdas. The one piece of mutable state, the dropdown's
 * expanded flag, is shared as a MutableState rather than held here.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.options.SelectableOption

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.toolbaritem.ToolbarItem
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun SavedPropertyListContextualToolbar(
    sortingOptions: List<SelectableOption<String>>,
    sortingLabel: String,
    filteringLabel: String,
    onSortingFilterClicked: (String) -> Unit,
    onSwitchMapClicked: () -> Unit,
    onFilterSavedListings: () -> Unit,
    expanded: MutableState<Boolean>,
) {
    // The fixed height gives all three overlapping boxes one vertical band, so their items line up
    // on a common centre line.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(TorlenorSize.space_largest)
    ) {
        // The three full-width boxes overlap; each aligns its item to the start, center or end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = TorlenorSize.space_normal),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The expanded state object itself is passed, so when the dropdown opens or closes it,
            // the caller sees the change. The shown text is sortingLabel, not a value looked up in
            // sortingOptions.
            SavedPropertyListFilter(
                expanded = expanded,
                selectedItem = sortingLabel,
                listFilters = sortingOptions,
                onSortingFilterClicked = onSortingFilterClicked,
            )
        }
        // This box has no padding, so the map item is centred on the full toolbar width,
        // independent of the side paddings.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Unlike the other two labels, this one comes from string resources and so follows the
            // app's locale.
            ToolbarItem(
                label = stringResource(ResourceIds.map),
                icon = Icons.Filled.Map,
                onClick = { onSwitchMapClicked() }
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = TorlenorSize.space_normal),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The label is whatever text the caller passes in.
            ToolbarItem(
                label = filteringLabel,
                icon = Icons.Filled.FilterList,
                onClick = { onFilterSavedListings() },
            )
        }
    }
}
