/*
 * Lists street validation errors, each carrying the string resource shown for it.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeStreetError(@StringRes val errorMessageRes: Int) {
    REQUIRED(ResourceIds.my_home_address_required_error),
}
