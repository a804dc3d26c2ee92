/*
 * Maps a housing form to one of six grouped property-type drawables, and null to an empty
 * drawable. For example, TWIN_HOUSE and TERRACED_HOUSE both give the row-house icon.
 */
package se.torlenor.android.common.ui

import androidx.annotation.IdRes
import se.torlenor.android.common.R
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormEnum.*

data class HousingFormGroupIcon(@IdRes val iconResId: Int) {

	// The when has no else branch, so a new enum constant will not compile until it is mapped
	// here.
	constructor(housingForm: HousingFormEnum?) : this(when (housingForm) {
		null -> R.drawable.empty_drawable
		HOUSE -> R.drawable.ic_property_type_villa
		APARTMENT -> R.drawable.ic_property_type_apartment
		ROW_HOUSE, LINKED_HOUSE, TWIN_HOUSE, TERRACED_HOUSE -> R.drawable.ic_property_type_row_house
		VACATION_HOME, VACATION_HOUSE, WINTERIZED_VACATION_HOME -> R.drawable.ic_property_type_holiday
		PLOT -> R.drawable.ic_property_type_plot
		HOMESTEAD, ESTATE_WITHOUT_CULTIVATION, AGRICULTURAL_ESTATE, FORESTING_ESTATE -> R.drawable.ic_property_type_farm
		OTHER, UNKNOWN -> R.drawable.ic_property_type_other
	})

}
