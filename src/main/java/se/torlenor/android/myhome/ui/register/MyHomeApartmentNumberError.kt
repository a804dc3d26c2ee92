/*
 * Names the apartment number validation failures, below minimum and bad format, each tied to the
 * string resource shown as its error.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeApartmentNumberError(
    @StringRes val errorMessageRes: Int,
) {
    MIN(errorMessageRes = ResourceIds.my_home_apartment_number_min_error),
    FORMAT(errorMessageRes = ResourceIds.my_home_apartment_number_format_error),
}
