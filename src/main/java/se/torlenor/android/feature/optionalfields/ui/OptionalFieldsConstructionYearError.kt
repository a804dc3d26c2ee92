/*
 * Lists the ways a construction-year entry can fail validation, each with its error message.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.annotation.StringRes
import unnamed.StringResources

enum class OptionalFieldsConstructionYearError(@StringRes val errorMessageRes: Int) {
    MIN(errorMessageRes = StringResources.my_home_construction_year_min_error),
    MAX(errorMessageRes = StringResources.my_home_construction_year_max_error),
    FORMAT(errorMessageRes = StringResources.my_home_construction_year_format_error)
}
