/*
 * Defines the apartment number error cases, each holding the string resource id of its message.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.annotation.StringRes
import gn.R

enum class MyHomeApartmentNumberError(@StringRes val errorMessageRes: Int) {
    MIN(R.string.my_home_apartment_number_min_error),
    FORMAT(R.string.my_home_apartment_number_format_error),
}
