/*
 * Names the construction year validation failures (below minimum, above maximum, bad format), each
 * carrying the string resource id of its error message.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeConstructionYearError(
    @StringRes val errorMessageRes: Int,
) {
    MIN(errorMessageRes = ResourceIds.my_home_construction_year_min_error),
    MAX(errorMessageRes = ResourceIds.my_home_construction_year_max_error),
    FORMAT(errorMessageRes = ResourceIds.my_home_construction_year_format_error),
}
