/*
 * Shows a bottom sheet for picking how a listing collection's items are sorted. The caller's
 * availableSorting list is offered in its given order, with the current sorting marked. Each row
 * is labelled by getDisplayString, and a pick reports the new sorting and then closes the sheet.
 * The preview shows five of the options with ADDED_LAST selected.
 */
package se.torlenor.android.collections.details.sorting

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.ui.components.radio.SearchSortingScreen
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheetContent
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResources3

@Composable
internal fun ListingCollectionSortingBottomSheet(
    onDone: () -> Unit,
    sorting: ListingCollectionItemsSorting,
    availableSorting: List<ListingCollectionItemsSorting>,
    onSortingSelected: (ListingCollectionItemsSorting) -> Unit,
) {
    // onSortingSelected runs before onDone, so the new sorting reaches the caller before
    // dismissal. Dismissing without a pick only calls onDone and leaves the sorting as it was.
    NestBottomSheetContent(
        dismissAction = onDone,
        title = stringResource(id = StringResources3.common_sort_by),
        content = {
            SearchSortingScreen(
                items = availableSorting,
                selected = sorting,
                onSelect = { _, updatedSorting -> onSortingSelected(updatedSorting); onDone() },
                modifier = Modifier.padding(this),
                labelFor = { updatedSorting -> getDisplayString(updatedSorting) },
            )
        },
    )
}

@Composable
fun getDisplayString(sorting: ListingCollectionItemsSorting): String {
    // Each listed value maps to its own label. The else branch catches any value not listed and
    // gives it the same last-saved text as ADDED_LAST, so two rows could read alike if such a
    // value were offered.
    val stringId = when (sorting) {
        ListingCollectionItemsSorting.ADDED_LAST -> StringResources3.sort_by_last_saved
        ListingCollectionItemsSorting.ADDED_FIRST -> StringResources3.sort_by_first_saved
        ListingCollectionItemsSorting.PRICE_HIGHEST -> StringResources3.sort_by_highest_price
        ListingCollectionItemsSorting.PRICE_LOWEST -> StringResources3.sort_by_lowest_price
        ListingCollectionItemsSorting.PUBLISHED_NEWEST -> StringResources3.sort_by_newest
        ListingCollectionItemsSorting.PUBLISHED_OLDEST -> StringResources3.sort_by_oldest
        ListingCollectionItemsSorting.SHOWING_SOONEST -> StringResources3.sort_by_highest_next_open_house_short
        // Any other sorting value falls back to the default label
        else -> StringResources3.sort_by_last_saved
    }
    // The label is read from resources during composition, so it follows the current
    // configuration's locale.
    return stringResource(id = stringId)
}

@ThemesPreview
@Composable
fun ListingCollectionSortingBottomSheetPreview() {
    NestApp {
        ListingCollectionSortingBottomSheet(
            onDone = {},
            sorting = ListingCollectionItemsSorting.ADDED_LAST,
            availableSorting = listOf(
                ListingCollectionItemsSorting.ADDED_LAST,
                ListingCollectionItemsSorting.ADDED_FIRST,
                ListingCollectionItemsSorting.PRICE_HIGHEST,
                ListingCollectionItemsSorting.PRICE_LOWEST,
                ListingCollectionItemsSorting.PUBLISHED_NEWEST,
            ),
            onSortingSelected = {},
        )
    }
}
