/*
 * Maps a nullable housing form group to its search icon and its search title string resource. A
 * null group takes each function's else branch.
 */
package se.torlenor.android.common.extensions.dtos

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import se.torlenor.android.R
import se.torlenor.android.domain.dtos.HousingFormGroup

@DrawableRes
fun HousingFormGroup?.getIconResId() = when (this) {
    HousingFormGroup.APARTMENTS -> R.drawable.ic_property_type_apartment
    HousingFormGroup.ROW_HOUSES -> R.drawable.ic_property_type_row_house
    HousingFormGroup.HOUSES -> R.drawable.ic_property_type_villa
    HousingFormGroup.VACATION_HOMES -> R.drawable.ic_property_type_holiday
    HousingFormGroup.PLOTS -> R.drawable.ic_property_type_plot
    HousingFormGroup.HOMESTEADS -> R.drawable.ic_property_type_farm
    HousingFormGroup.OTHERS -> R.drawable.ic_property_type_other
    else -> R.drawable.empty_drawable
}

@StringRes
fun HousingFormGroup?.getStringResId() = when (this) {
    HousingFormGroup.APARTMENTS -> R.string.search_apartments
    HousingFormGroup.ROW_HOUSES -> R.string.search_row_houses
    HousingFormGroup.HOUSES -> R.string.search_houses
    HousingFormGroup.VACATION_HOMES -> R.string.search_holiday_houses
    HousingFormGroup.PLOTS -> R.string.search_plots
    HousingFormGroup.HOMESTEADS -> R.string.search_farms
    else -> R.string.search_other
}
