/*
 * Supplemental area errors for values under the minimum, over the maximum, or badly formatted,
 * each with its message.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeSupplementalAreaError(@StringRes val errorMessageRes: Int) {
    MIN(ResourceIds.my_home_supplemental_area_min_error),
    MAX(ResourceIds.my_home_supplemental_area_max_error),
    FORMAT(ResourceIds.my_home_supplemental_area_format_error),
}
