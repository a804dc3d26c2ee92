/*
 * Lists the validation failures for the supplemental area field, each tied to the string resource
 * of its message. There is no REQUIRED case.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.annotation.StringRes
import resources.R

enum class MyHomeSupplementalAreaError(@StringRes val errorMessageRes: Int) {
    MIN(R.string.my_home_supplemental_area_min_error),
    MAX(R.string.my_home_supplemental_area_max_error),
    FORMAT(R.string.my_home_supplemental_area_format_error),
}
