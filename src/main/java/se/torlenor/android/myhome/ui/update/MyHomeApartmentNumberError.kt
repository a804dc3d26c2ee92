/*
 * Lists each way an apartment number can fail validation, each with the string resource for its
 * message.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes

import se.torlenor.android.R.string as StringRes2
enum class MyHomeApartmentNumberError(
    @StringRes val errorMessageRes: Int
) {
    MIN(StringRes2.my_home_apartment_number_min_error),
    FORMAT(StringRes2.my_home_apartment_number_format_error)
}
