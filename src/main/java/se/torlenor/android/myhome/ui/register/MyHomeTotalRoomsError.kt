/*
 * Gives each total-rooms error constant the string resource id of its message, exposed as
 * errorMessageRes so the code that displays an error can look up its text.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeTotalRoomsError(
    @StringRes val errorMessageRes: Int,
) {
    REQUIRED(ResourceIds.my_home_total_rooms_required_error),
    MIN(ResourceIds.my_home_total_rooms_min_error),
    MAX(ResourceIds.my_home_total_rooms_max_error),
    FORMAT(ResourceIds.my_home_total_rooms_format_error),
}
