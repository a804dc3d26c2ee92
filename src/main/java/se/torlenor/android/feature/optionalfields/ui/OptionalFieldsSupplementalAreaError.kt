/*
 * Pairs each supplemental-area validation failure (below minimum, above maximum, bad format) with
 * its message string resource.
 */
package se.torlenor.android.feature.optionalfields.ui

import unnamed.StringResources3

enum class OptionalFieldsSupplementalAreaError(val errorMessageRes: Int) {
    MIN(StringResources3.my_home_optional_fields_supplemental_area_min_error),
    MAX(StringResources3.my_home_supplemental_area_max_error),
    FORMAT(StringResources3.my_home_supplemental_area_format_error),
}
