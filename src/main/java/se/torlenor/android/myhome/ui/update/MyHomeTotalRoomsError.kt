/*
 * Maps each total-rooms validation failure to its message string resource, with the same four
 * cases as total area.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes
import resources.R

enum class MyHomeTotalRoomsError(@StringRes val errorMessageRes: Int) {
    REQUIRED(R.string.my_home_total_rooms_required_error),
    MIN(R.string.my_home_total_rooms_min_error),
    MAX(R.string.my_home_total_rooms_max_error),
    FORMAT(R.string.my_home_total_rooms_format_error)
}
