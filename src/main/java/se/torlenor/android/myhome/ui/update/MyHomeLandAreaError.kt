/*
 * Lists the ways a land area fails validation, each entry holding the string resource for its
 * message.
 */
package se.torlenor.android.myhome.ui.update

import androidx.annotation.StringRes

import se.torlenor.android.R.string as StringRes2
enum class MyHomeLandAreaError(
    @StringRes val errorMessageRes: Int
) {
    MIN(StringRes2.my_home_land_area_min_error),
    FORMAT(StringRes2.my_home_land_area_format_error)
}
