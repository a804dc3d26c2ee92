/*
 * Defines the land-area validation errors, minimum and format, each holding its message's string
 * resource id.
 */
package se.torlenor.android.myhome.ui.register

import androidx.annotation.StringRes

import se.torlenor.android.R.string as ResourceIds
enum class MyHomeLandAreaError(@StringRes val errorMessageRes: Int) {
  MIN(ResourceIds.my_home_land_area_min_error),
  FORMAT(ResourceIds.my_home_land_area_format_error),
}
