/*
 * Maps total-area validation failures to message resources, including a REQUIRED case that the
 * land, fee and supplemental enums lack.
 */
package se.torlenor.android.myhome.ui

import unnamed.StringResources

enum class MyHomeTotalAreaError(val errorMessageRes: Int) {
    REQUIRED(StringResources.my_home_total_area_required_error),
    MIN(StringResources.my_home_total_area_min_error),
    MAX(StringResources.my_home_total_area_max_error),
    FORMAT(StringResources.my_home_total_area_format_error),
}
