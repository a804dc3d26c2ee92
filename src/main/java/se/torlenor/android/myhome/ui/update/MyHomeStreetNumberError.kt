/*
 * Lists the street number errors: a missing value or a value in the wrong format.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes
import se.torlenor.android.R.string as Strings
enum class MyHomeStreetNumberError(@StringRes val errorMessageRes: Int) {
    REQUIRED(Strings.my_home_address_required_error),
    FORMAT(Strings.my_home_address_number_format_error),
}
