/*
 * Gives each total-area error constant the string resource id of its message, exposed as
 * errorMessageRes so the code that displays an error can look up its text.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeTotalAreaError(
    @StringRes val errorMessageRes: Int,
) {
    REQUIRED(ResourceIds.my_home_total_area_required_error),
    MIN(ResourceIds.my_home_total_area_min_error),
    MAX(ResourceIds.my_home_total_area_max_error),
    FORMAT(ResourceIds.my_home_total_area_format_error),
}
