/*
 * Maps each total-rooms validation failure (missing, below minimum, above maximum, bad format) to
 * the string resource that the rooms screen shows under its input.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.annotation.StringRes
import unnamed.StringResources3

enum class OptionalFieldsTotalRoomsError(@StringRes val errorMessageRes: Int) {
  REQUIRED(StringResources3.my_home_total_rooms_required_error),
  MIN(StringResources3.my_home_total_rooms_min_error),
  MAX(StringResources3.my_home_total_rooms_max_error),
  FORMAT(StringResources3.my_home_total_rooms_format_error);
}
