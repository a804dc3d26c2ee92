/*
 * Maps total-rooms validation failures (required, below minimum, above maximum, bad format) to
 * their error message string resources.
 */
package se.torlenor.android.myhome.ui

import unnamed.StringResources

enum class MyHomeTotalRoomsError(val errorMessageRes: Int) {
    REQUIRED(StringResources.my_home_total_rooms_required_error),
    MIN(StringResources.my_home_total_rooms_min_error),
    MAX(StringResources.my_home_total_rooms_max_error),
    FORMAT(StringResources.my_home_total_rooms_format_error),
}
