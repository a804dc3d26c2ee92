/*
 * Holds one stored composable lambda that draws PropertyDetailsMap with fixed sample values. These
 * are a property id, an address, coordinates 4.5/6.7, the vacation-homes housing form and the
 * standard map type.
 */
package se.torlenor.android.listingdetails.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.map.MapTypeOption
import unnamed.GeoCoordinates

/**
 * The object creates the lambda once when it is first used, so every reference gets the same
 * instance.
 */
object `ComposableSingletons$PropertyDetailMapScreenKt` {
  /**
   * Sample rendering with fixed data and empty callbacks, so taps do nothing;
   * no user location is shown.
   */
  internal val `lambda$-603148294`: @Composable () -> Unit = {
    PropertyDetailsMap(
      propertyId = "0101728382",
      address = "Roadside Rumble 2",
      onNavigateBack = {
      },
      modifier = Modifier,
      coordinates = GeoCoordinates(
        latitude = 4.5f,
        longitude = 6.7f,
      ),
      housingForm = HousingFormGroup.VACATION_HOMES,
      onStreetViewClick = {
      },
      onDirectionsClick = {
      },
      currentLocation = null,
      mapType = MapTypeOption.Standard,
      onMapTypeChange = {
      },
      onLocationClick = {
      },
      onLocationSettingsClick = {
      },
    )
  }
}
