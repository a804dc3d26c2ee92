/*
 * Street number validation errors, missing or badly formatted, each mapped to its message string
 * resource.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeStreetNumberError(@StringRes val errorMessageRes: Int) {
    REQUIRED(ResourceIds.my_home_address_required_error),
    FORMAT(ResourceIds.my_home_address_number_format_error),
}
