/*
 * Defines the land area error cases, each holding the string resource id of its message.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.annotation.StringRes
import gn.R

enum class MyHomeLandAreaError(@StringRes val errorMessageRes: Int) {
    MIN(R.string.my_home_land_area_min_error),
    FORMAT(R.string.my_home_land_area_format_error),
}
