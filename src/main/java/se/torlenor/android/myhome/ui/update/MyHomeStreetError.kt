/*
 * Lists the street field's validation errors, each tied to a string resource.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes
import se.torlenor.android.R.string as Strings
enum class MyHomeStreetError(@StringRes val errorMessageRes: Int) {
    REQUIRED(errorMessageRes = Strings.my_home_address_required_error),
}
