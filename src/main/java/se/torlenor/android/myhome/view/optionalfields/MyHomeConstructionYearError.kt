/*
 * Defines three construction year error cases, each holding the string resource id of its error
 * message.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.annotation.StringRes
import gn.R

enum class MyHomeConstructionYearError(@StringRes val errorMessageRes: Int) {
    MIN(R.string.my_home_construction_year_min_error),
    MAX(R.string.my_home_construction_year_max_error),
    FORMAT(R.string.my_home_construction_year_format_error),
}
