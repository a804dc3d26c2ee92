/*
 * Previews the sorting filter with a remembered state that starts as true, the literal "NEWEST" as
 * the selected value, and eight identical options. Each option is labelled with the sort_by_newest
 * string and carries the NEWEST raw value. A do-nothing handler receives any selection.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import se.torlenor.android.options.SelectableOption

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.apollo.type.SavedListingsSorting

@Preview
@Composable
internal fun SortingSectionPreview() {
    // Reading the enum once gives every option the same raw value. The selected "NEWEST" string is
    // typed separately, so it matches the options only where rawValue equals that literal.
    val sorting = SavedListingsSorting.NEWEST
    // The labels call stringResource, which only works during composition, so the list is built
    // here. The eight entries are duplicates, so any matching against the selected value finds all
    // of them or none.
    SavedPropertyListFilter(
        remember { mutableStateOf(true) },
        "NEWEST",
        mutableListOf(
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
            SelectableOption(stringResource(ResourceIds.sort_by_newest), sorting.rawValue),
        ),
        SortingSectionEmptyStringHandler,
    )
}
