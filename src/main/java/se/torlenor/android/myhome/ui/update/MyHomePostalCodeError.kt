/*
 * Lists the postal code validation failures, a missing value or a bad format, each with its
 * message string resource.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes

import se.torlenor.android.R.string as StringRes2
enum class MyHomePostalCodeError(
    @StringRes val errorMessageRes: Int
) {
    REQUIRED(StringRes2.my_home_address_required_error),
    FORMAT(StringRes2.my_home_postal_code_format_error)
}
