/*
 * Maps each supplemental-area validation failure to its message string; there is no REQUIRED case,
 * unlike total area.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes
import resources.R

enum class MyHomeSupplementalAreaError(@StringRes val errorMessageRes: Int) {
    MIN(R.string.my_home_supplemental_area_min_error),
    MAX(R.string.my_home_supplemental_area_max_error),
    FORMAT(R.string.my_home_supplemental_area_format_error)
}
