/*
 * Validation errors for the land-area input, each tied to the string resource shown for that
 * error.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.annotation.StringRes
import se.torlenor.android.feature.optionalfields.R

enum class OptionalFieldsLandAreaError(
    @param:StringRes
    val errorMessageRes: Int
) {
    MIN(R.string.my_home_land_area_min_error),
    FORMAT(R.string.my_home_land_area_format_error);
}
