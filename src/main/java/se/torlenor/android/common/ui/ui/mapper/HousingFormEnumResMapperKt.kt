/*
 * Maps a housing form to the drawable id of its property-type icon, with related forms sharing one
 * icon.
 */
@file:JvmName("HousingFormEnumResMapperKt")

package se.torlenor.android.common.ui.ui.mapper

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.ui.R

/**
 * The receiver is nullable, and null or any value not listed falls through to the empty drawable
 * rather than failing.
 */
fun HousingFormEnum?.getPropertyIconResId(): Int {
    return when (this) {
        HousingFormEnum.HOUSE -> R.drawable.ic_property_type_villa
        // All four estate and farm forms share the farm icon.
        HousingFormEnum.HOMESTEAD,
        HousingFormEnum.ESTATE_WITHOUT_CULTIVATION,
        HousingFormEnum.AGRICULTURAL_ESTATE,
        HousingFormEnum.FORESTING_ESTATE -> R.drawable.ic_property_type_farm
        // Attached and row-style houses share one icon.
        HousingFormEnum.TWIN_HOUSE,
        HousingFormEnum.ROW_HOUSE,
        HousingFormEnum.TERRACED_HOUSE,
        HousingFormEnum.LINKED_HOUSE -> R.drawable.ic_property_type_row_house
        // All three vacation forms share the holiday icon.
        HousingFormEnum.WINTERIZED_VACATION_HOME,
        HousingFormEnum.VACATION_HOME,
        HousingFormEnum.VACATION_HOUSE -> R.drawable.ic_property_type_holiday
        HousingFormEnum.APARTMENT -> R.drawable.ic_property_type_apartment
        HousingFormEnum.PLOT -> R.drawable.ic_property_type_plot
        HousingFormEnum.OTHER -> R.drawable.ic_property_type_other
        else -> R.drawable.empty_drawable
    }
}
