/*
 * Builds the body of a filter bottom sheet as a radio group of saved-listing filter options.
 * Choosing an option first reports the new value through onOptionsClick. It then launches a scroll
 * of the given list back to its first item in the caller's coroutine scope. The selection shown
 * always comes from savedListingsFilter, so the caller must pass the updated value back in.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as ResourceIds
import savedfilters.filterOptionLabelRes
import se.torlenor.android.brokersearch.ui.SortOptionsRadioGroup
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.FullPreview

@Composable
fun SavedPropertyListFilterBottomSheet(
    coroutineScope: CoroutineScope,
    filteringOptions: List<String>,
    state: LazyListState? = null,
    savedListingsFilter: String,
    onOptionsClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(TorlenorSize.space_large)
    ) {
        // Each option's label comes from filterOptionLabelRes, which maps the option string to a
        // string resource.
        SortOptionsRadioGroup(
            title = stringResource(id = ResourceIds.common_show),
            filteringOptions = filteringOptions,
            selectedValue = savedListingsFilter,
            onValueChange = { _, newValue ->
                onOptionsClick(newValue)
                coroutineScope.launch {
                    // animateScrollToItem suspends, so it runs in the launched coroutine after
                    // onOptionsClick has returned. When state is null, the safe call skips the
                    // scroll.
                    state?.animateScrollToItem(0) // scroll to top
                }
            },
            getOptionLabel = { item ->
                stringResource(id = filterOptionLabelRes(item))
            }
        )
    }
}

@FullPreview
@Composable
fun SavedPropertyListFilterBottomSheetPreview() {
    TorlenorApp3 {
        // The preview passes a null list state and an empty callback, so selecting an option here
        // neither scrolls nor changes the selection.
        SavedPropertyListFilterBottomSheet(
            coroutineScope = rememberCoroutineScope(),
            filteringOptions = listOf(
                SavedListingRequestParams.ALL,
                SavedListingRequestParams.NEW,
                SavedListingRequestParams.UNSEEN,
                SavedListingRequestParams.PRICE_DROP,
                SavedListingRequestParams.COMING,
                SavedListingRequestParams.BIDDING,
                SavedListingRequestParams.SOLD,
            ),
            state = null,
            savedListingsFilter = SavedListingRequestParams.ALL,
            onOptionsClick = {

            }
        )
    }
}
