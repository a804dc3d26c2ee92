/*
 * Maps sorting type keys to display strings and builds the list of sorting choices offered to the
 * user. Each choice pairs a localized label with the key that convertToSortingTypeDisplayString
 * understands. The choice list is built on the first call and then kept in a shared mutable list
 * that every later caller receives.
 */
package se.torlenor.android.common.property.list

import android.content.Context
import androidx.annotation.StringRes
import se.torlenor.android.R
import se.torlenor.android.common.customviews.SingleSelectItem

object SortingOptions {

    @JvmStatic
    @StringRes
    fun convertToSortingTypeDisplayString(sortingType: String?): Int {
        when (sortingType) {
            "LOWEST_PRICE" -> return R.string.sort_by_lowest_price_short
            "HIGHEST_PRICE" -> return R.string.sort_by_highest_price_short
            "LARGEST_LIVING_AREA" -> return R.string.sort_by_largest_living_area_short
            "HIGHEST_PRICE_PER_M2" -> return R.string.sort_by_highest_square_meter_price
            "LOWEST_PRICE_PER_M2" -> return R.string.sort_by_lowest_square_meter_price
            "LOWEST_FEE" -> return R.string.sort_by_fee_short
            "OLDEST" -> return R.string.sort_by_oldest_short
            "CLOSEST_TO_WATER" -> return R.string.sort_by_water_distance_short
            "NEXT_OPEN_HOUSE" -> return R.string.sort_by_highest_next_open_house_short
            "AREA" -> return R.string.sort_by_area_short
            "STREET_ADDRESS" -> return R.string.sort_by_address_short
            "SMALLEST_LIVING_AREA" -> return R.string.sort_by_smallest_living_area_short
            "LARGEST_LAND_AREA" -> return R.string.sort_by_land_area_short
            else -> return R.string.sort_by_newest_short
        }
    }

    /**
     * Filled once and never cleared, so labels are resolved with the Context of the first call,
     * and later calls with another Context get those same strings.
     */
    private var allOptions = mutableListOf<SingleSelectItem<String>>()

    @JvmStatic
    fun getAllOptions(context: Context): List<SingleSelectItem<String>> {
        if (allOptions.isEmpty()) {
            // The order of these adds is the order the 14 choices are shown in, with NEWEST first.
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_newest), "NEWEST"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_oldest), "OLDEST"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_lowest_price), "LOWEST_PRICE"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_highest_price), "HIGHEST_PRICE"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_next_open_house), "NEXT_OPEN_HOUSE"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_area), "AREA"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_address), "STREET_ADDRESS"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_largest_living_area), "LARGEST_LIVING_AREA"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_smallest_living_area), "SMALLEST_LIVING_AREA"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_land_area_short), "LARGEST_LAND_AREA"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_lowest_square_meter_price), "LOWEST_PRICE_PER_M2"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_highest_square_meter_price), "HIGHEST_PRICE_PER_M2"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_lowest_fee), "LOWEST_FEE"))
            allOptions.add(SingleSelectItem(context.getString(R.string.sort_by_water_distance), "CLOSEST_TO_WATER"))
        }

        // Returns the backing mutable list itself, exposed as a read-only List.
        return allOptions
    }
}
