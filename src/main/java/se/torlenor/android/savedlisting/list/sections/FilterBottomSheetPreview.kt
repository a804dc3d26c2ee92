/*
 * Previews the filter bottom sheet with a composition-bound coroutine scope, two choices where the
 * first is empty, null as the third argument, and the for-sale-and-upcoming raw value.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview

import se.torlenor.android.apollo.type.SavedListingsShowOnly

@Preview
@Composable
internal fun FilterBottomSheetPreview() {
    // The scope is cancelled when this preview leaves the composition.
    val scope = rememberCoroutineScope()
    SavedPropertyListFilterBottomSheet(
        scope,
        listOf("", "FOR_SALE_AND_UPCOMING"),
        null,
        SavedListingsShowOnly.FOR_SALE_AND_UPCOMING.rawValue,
        FilterBottomSheetEmptyStringHandler,
    )
}
