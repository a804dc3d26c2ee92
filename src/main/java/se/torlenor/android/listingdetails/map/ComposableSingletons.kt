package se.torlenor.android.listingdetails.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.map.MapTypeOption

object `ComposableSingletons$PropertyDetailMapScreenKt` {
  /**
   * Sample rendering with fixed data and empty callbacks, so taps do nothing;
   * onNavigateToDirectionsClick is null, covering the case with no directions handler.
   */
  internal val `lambda$-603148294`: @Composable () -> Unit = {
    PropertyDetailsMap(
      propertyId = "0101728382",
      address = "Roadside Rumble 2",
      onSetMapType = {
      },
      modifier = Modifier,
      coordinates = GeoCoordinates(
        latitude = 4.5f,
        longitude = 6.7f,
      ),
      housingFormGroup = HousingFormGroup.VACATION_HOMES,
      onNavigateBack = {
      },
      onNavigateToStreetViewClick = {
      },
      onNavigateToDirectionsClick = null,
      currentMapType = MapTypeOption.Standard,
      onMapTypeSelected = {
      },
      onRequestUserLocation = {
      },
      onOpenSettings = {
      },
    )
  }
}
