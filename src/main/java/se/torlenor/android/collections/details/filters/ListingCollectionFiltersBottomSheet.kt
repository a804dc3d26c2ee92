/*
 * Shows a bottom sheet for choosing which saved listings are shown. Each available FilteringType
 * is offered as a single-choice row, labelled through getDisplayString. Picking a row reports the
 * type and then closes the sheet. The preview renders the sheet inside NestApp with all three
 * types and ForSaleAndUpcoming selected.
 */
package se.torlenor.android.collections.details.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.ui.components.radio.SearchSortingScreen
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheetContent
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResources3

@Composable
internal fun ListingCollectionFiltersBottomSheet(
    onDone: () -> Unit,
    availableFiltering: Set<FilteringType>,
    selectedType: FilteringType,
    onTypeSelected: (FilteringType) -> Unit,
) {
    // A pick calls onTypeSelected before onDone, so the caller has the new type before the sheet
    // is dismissed. The rows follow the set's iteration order as kept by toList.
    NestBottomSheetContent(
        dismissAction = onDone,
        title = stringResource(id = StringResources3.common_show),
        content = {
            SearchSortingScreen(
                items = availableFiltering.toList(),
                selected = selectedType,
                onSelect = { _, type -> onTypeSelected(type); onDone() },
                modifier = Modifier.padding(this),
                labelFor = { type -> getDisplayString(type) },
            )
        },
    )
}

@Composable
fun getDisplayString(filteringType: FilteringType): String {
    // The when has no else branch, so it must list every FilteringType, and a new type will not
    // compile until it gets a label here. None is the show-all choice.
    val stringId = when (filteringType) {
        FilteringType.ForSaleAndUpcoming -> StringResources3.saved_properties_filter_show_for_sale
        FilteringType.Deactivated -> StringResources3.saved_properties_filter_show_deactivated
        FilteringType.None -> StringResources3.saved_properties_filter_show_all
    }
    return stringResource(id = stringId)
}

@ThemesPreview
@Composable
fun ListingCollectionFiltersBottomSheetPreview() {
    NestApp {
        ListingCollectionFiltersBottomSheet(
            onDone = {},
            availableFiltering = setOf(
                FilteringType.ForSaleAndUpcoming,
                FilteringType.Deactivated,
                FilteringType.None,
            ),
            selectedType = FilteringType.ForSaleAndUpcoming,
            onTypeSelected = {},
        )
    }
}
