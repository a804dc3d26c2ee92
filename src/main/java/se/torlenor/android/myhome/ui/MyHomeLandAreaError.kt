/*
 * Maps land-area validation failures, minimum and format only, to message resources.
 */
package se.torlenor.android.myhome.ui

import unnamed.StringResources

enum class MyHomeLandAreaError(val errorMessageRes: Int) {
    MIN(StringResources.my_home_land_area_min_error),
    FORMAT(StringResources.my_home_land_area_format_error),
}
