/*
 * Lists the validation failures for the total area field, each tied to the string resource holding
 * its message.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.annotation.StringRes
import resources.R

enum class MyHomeTotalAreaError(@StringRes val errorMessageRes: Int) {
    /**
     * REQUIRED is the case that the supplemental area errors lack.
     */
    REQUIRED(R.string.my_home_total_area_required_error),
    MIN(R.string.my_home_total_area_min_error),
    MAX(R.string.my_home_total_area_max_error),
    FORMAT(R.string.my_home_total_area_format_error),
}
