/*
 * Maps each construction-year validation failure (below minimum, above maximum, bad format) to its
 * error message string resource.
 */
package se.torlenor.android.myhome.ui

import unnamed.StringResources

enum class MyHomeConstructionYearError(val errorMessageRes: Int) {
    MIN(StringResources.my_home_construction_year_min_error),
    MAX(StringResources.my_home_construction_year_max_error),
    FORMAT(StringResources.my_home_construction_year_format_error),
}
