/*
 * Maps the two search sorting enums to localized labels for Compose UI. Each function picks a
 * string resource for the enum value and resolves it with stringResource, so both must be called
 * from inside a composable.
 */
package unnamed


import se.torlenor.android.R.string as SearchStrings
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting

@Composable
fun ListingSearchForSaleSorting.getDisplayString(): String {
    // NEXT_OPEN_HOUSE, LARGEST_LIVING_AREA and LOWEST_FEE are handled only in this mapping. Any
    // value not listed here, including unknown ones, falls back to sort_by_newest_short.
    val resource = when (this) {
        ListingSearchForSaleSorting.NEWEST -> SearchStrings.sort_by_newest
        ListingSearchForSaleSorting.OLDEST -> SearchStrings.sort_by_oldest
        ListingSearchForSaleSorting.NEXT_OPEN_HOUSE -> SearchStrings.sort_by_next_open_house
        ListingSearchForSaleSorting.HIGHEST_PRICE -> SearchStrings.sort_by_highest_price
        ListingSearchForSaleSorting.LOWEST_PRICE -> SearchStrings.sort_by_lowest_price
        ListingSearchForSaleSorting.LARGEST_LIVING_AREA -> SearchStrings.sort_by_largest_living_area
        ListingSearchForSaleSorting.LOWEST_FEE -> SearchStrings.sort_by_lowest_fee
        ListingSearchForSaleSorting.LOWEST_PRICE_PER_M2 -> SearchStrings.sort_by_lowest_square_meter_price
        else -> SearchStrings.sort_by_newest_short
    }
    return stringResource(resource)
}

@Composable
fun SaleSearchSorting.getDisplayString(): String {
    // This mapping adds HIGHEST_PRICE_PER_M2, which the other mapping lacks. Unlisted values fall
    // back to sort_by_newest_short; for example, an unknown server value is shown with that short
    // label.
    val resource = when (this) {
        SaleSearchSorting.NEWEST -> SearchStrings.sort_by_newest
        SaleSearchSorting.OLDEST -> SearchStrings.sort_by_oldest
        SaleSearchSorting.HIGHEST_PRICE -> SearchStrings.sort_by_highest_price
        SaleSearchSorting.LOWEST_PRICE -> SearchStrings.sort_by_lowest_price
        SaleSearchSorting.HIGHEST_PRICE_PER_M2 -> SearchStrings.sort_by_highest_square_meter_price
        SaleSearchSorting.LOWEST_PRICE_PER_M2 -> SearchStrings.sort_by_lowest_square_meter_price
        else -> SearchStrings.sort_by_newest_short
    }
    return stringResource(resource)
}
