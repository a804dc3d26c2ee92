/*
 * Turns for-sale sorting values into user-facing text, both as a short label for the current sort
 * and as the full list of choices a picker can show. The short-label lookup is a fixed mapping
 * with no state. The option list is built once and cached on this singleton, so every later call
 * returns the same list in the same order. Each option pairs a localized label with the sorting
 * value's raw string.
 */
package se.torlenor.android.v2.resultlist.forsale.sort

import android.content.Context
import androidx.annotation.StringRes
import se.torlenor.android.R
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.common.customviews.SingleSelectItem

object ForSaleSortingOptions {

    /**
     * Filled on the first getAllOptions call and never cleared, so labels keep the language of the
     * context from that first call.
     */
    private val cachedOptions: MutableList<SingleSelectItem<String>> = mutableListOf()

    /**
     * Returns a string resource id for the short label shown next to the active sort, e.g.
     * LOWEST_FEE gives R.string.sort_by_fee_short.
     */
    @JvmStatic
    @StringRes
    fun convertToSortingTypeDisplayString(sortingType: ListingSearchForSaleSorting?): Int {
        // NEWEST has no branch of its own, so it lands in else together with null and any unlisted
        // value, and all of them show the short "newest" label.
        return when (sortingType) {
            ListingSearchForSaleSorting.CLOSEST_TO_WATER -> R.string.sort_by_water_distance_short
            ListingSearchForSaleSorting.HIGHEST_PRICE -> R.string.sort_by_highest_price_short
            ListingSearchForSaleSorting.HIGHEST_PRICE_PER_M2 -> R.string.sort_by_highest_square_meter_price
            ListingSearchForSaleSorting.LARGEST_LAND_AREA -> R.string.sort_by_land_area
            ListingSearchForSaleSorting.LARGEST_LIVING_AREA -> R.string.sort_by_largest_living_area_short
            ListingSearchForSaleSorting.LOWEST_FEE -> R.string.sort_by_fee_short
            ListingSearchForSaleSorting.LOWEST_PRICE -> R.string.sort_by_lowest_price_short
            ListingSearchForSaleSorting.LOWEST_PRICE_PER_M2 -> R.string.sort_by_lowest_square_meter_price
            ListingSearchForSaleSorting.NEXT_OPEN_HOUSE -> R.string.sort_by_highest_next_open_house_short
            ListingSearchForSaleSorting.OLDEST -> R.string.sort_by_oldest_short
            ListingSearchForSaleSorting.SMALLEST_LIVING_AREA -> R.string.sort_by_smallest_living_area_short
            ListingSearchForSaleSorting.STREET_ADDRESS -> R.string.sort_by_address
            else -> R.string.sort_by_newest_short
        }
    }

    @JvmStatic
    fun getAllOptions(context: Context): List<SingleSelectItem<String>> {
        // The emptiness check makes filling happen once; a second call skips straight to the
        // return with the context argument unused.
        if (cachedOptions.isEmpty()) {
            // The order of these adds is the order options appear in the list, so NEWEST is first;
            // each item's value is the rawValue string, not the enum constant.
            cachedOptions.add(SingleSelectItem(context.getString(R.string.sort_by_newest), ListingSearchForSaleSorting.NEWEST.rawValue))
            cachedOptions.add(SingleSelectItem(context.getString(R.string.sort_by_oldest), ListingSearchForSaleSorting.OLDEST.rawValue))
            cachedOptions.add(SingleSelectItem(context.getString(R.string.sort_by_lowest_price), ListingSearchForSaleSorting.LOWEST_PRICE.rawValue))
            cachedOptions.add(SingleSelectItem(context.getString(R.string.sort_by_highest_price), ListingSearchForSaleSorting.HIGHEST_PRICE.rawValue))
            cachedOptions.add(
                SingleSelectItem(
                    context.getString(R.string.sort_by_next_open_house),
                    ListingSearchForSaleSorting.NEXT_OPEN_HOUSE.rawValue
                )
            )
            cachedOptions.add(SingleSelectItem(context.getString(R.string.sort_by_address), ListingSearchForSaleSorting.STREET_ADDRESS.rawValue))
            cachedOptions.add(
                SingleSelectItem(
                    context.getString(R.string.sort_by_largest_living_area),
                    ListingSearchForSaleSorting.LARGEST_LIVING_AREA.rawValue
                )
            )
            cachedOptions.add(
                SingleSelectItem(
                    context.getString(R.string.sort_by_smallest_living_area),
                    ListingSearchForSaleSorting.SMALLEST_LIVING_AREA.rawValue
                )
            )
            cachedOptions.add(
                SingleSelectItem(
                    context.getString(R.string.sort_by_lowest_square_meter_price),
                    ListingSearchForSaleSorting.LOWEST_PRICE_PER_M2.rawValue
                )
            )
            cachedOptions.add(
                SingleSelectItem(
                    context.getString(R.string.sort_by_highest_square_meter_price),
                    ListingSearchForSaleSorting.HIGHEST_PRICE_PER_M2.rawValue
                )
            )
            cachedOptions.add(
                SingleSelectItem(
                    context.getString(R.string.sort_by_water_distance),
                    ListingSearchForSaleSorting.CLOSEST_TO_WATER.rawValue
                )
            )
            cachedOptions.add(
                SingleSelectItem(
                    context.getString(R.string.sort_by_lowest_fee),
                    ListingSearchForSaleSorting.LOWEST_FEE.rawValue
                )
            )
        }

        // Hands out the cached mutable list itself behind a read-only List type, so callers share
        // one instance.
        return cachedOptions
    }
}
