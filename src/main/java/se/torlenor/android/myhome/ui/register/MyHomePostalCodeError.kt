/*
 * Lists the two postal code errors, each tied to the string resource holding its message.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes
import se.torlenor.android.R.string as ResourceIds
enum class MyHomePostalCodeError(@StringRes val errorMessageRes: Int) {
    REQUIRED(ResourceIds.my_home_address_required_error),
    FORMAT(ResourceIds.my_home_postal_code_format_error);
}
