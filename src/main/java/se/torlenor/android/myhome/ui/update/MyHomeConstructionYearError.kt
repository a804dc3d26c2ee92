/*
 * Lists the ways a construction year fails validation (too low, too high, bad format), each with
 * its message string resource.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes

import se.torlenor.android.R.string as StringRes2
enum class MyHomeConstructionYearError(
    @StringRes val errorMessageRes: Int
) {
    MIN(StringRes2.my_home_construction_year_min_error),
    MAX(StringRes2.my_home_construction_year_max_error),
    FORMAT(StringRes2.my_home_construction_year_format_error)
}
