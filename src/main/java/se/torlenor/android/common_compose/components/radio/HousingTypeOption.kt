package se.torlenor.android.common_compose.components.radio

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import se.torlenor.android.common_compose.R

/** The housing types a home can be registered as, each with its icon and name. */
enum class HousingTypeOption(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    House(R.drawable.ic_property_house_24, R.string.my_home_house),
    Apartment(R.drawable.ic_property_apartment_24, R.string.my_home_apartment),
    RowHouse(R.drawable.ic_property_row_house_24, R.string.my_home_row_house),
}
