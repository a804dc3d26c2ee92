/*
 * Maps supplemental-area validation failures (below minimum, above maximum, bad format) to their
 * error message string resources.
 */
package se.torlenor.android.myhome.ui

import unnamed.StringResources

enum class MyHomeSupplementalAreaError(val errorMessageRes: Int) {
    MIN(StringResources.my_home_supplemental_area_min_error),
    MAX(StringResources.my_home_supplemental_area_max_error),
    FORMAT(StringResources.my_home_supplemental_area_format_error),
}
