/*
 * Builds the map screen's state from the navigation route, the user's saved map type and a device
 * location fetched on demand. The route is read once. The map-type flow and the location flow are
 * combined, so each change to either produces a new Success state. setMapType writes the choice to
 * two stores, and getUserLocation fills the location flow asynchronously.
 */
package se.torlenor.android.listingdetails.map

import unnamed.PropertyDetailsMapRoute
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.map.MapTypeOption
import unnamed.CurrentLocation
import unnamed.toMapType

@HiltViewModel
class PropertyDetailsMapViewModel @Inject constructor(
  private val user: User,
  private val userDao: UserDao,
  json: Json,
  private val fusedLocationProviderClient: FusedLocationProviderClient,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  private val route = savedStateHandle.toRoute<PropertyDetailsMapRoute>()
  /**
   * Stays null until the first successful location lookup.
   */
  private val userLocation = MutableStateFlow<CurrentLocation?>(null)

  /**
   * Decoded eagerly. If listingPageJsonString doesn't match the serializer, the constructor
   * throws.
   */
  val page = json.decodeFromString(
    deserializer = ListingOrSoldPage.serializer(),
    string = route.listingPageJsonString,
  )

  // The stored map type is an ordinal of MapTypeOption
  private val mapType: Flow<MapTypeOption> = user.mapTypeFlow.map { MapTypeOption.entries[it] }

  /**
   * combine waits until both sources have emitted. userLocation starts with null, so the first
   * Success appears as soon as the map-type flow emits. A missing address becomes an empty string,
   * and a missing housing form becomes OTHERS.
   */
  val uiState: StateFlow<MapState> = combine(
    mapType,
    userLocation,
  ) { mapTypeOption, userLocation ->
    MapState.Success(
      propertyId = route.propertyId,
      address = route.address ?: "",
      latitude = route.latitude,
      longitude = route.longitude,
      housingForm = route.housingForm?.let { HousingFormGroup.safeValueOf(it) }
        ?: HousingFormGroup.OTHERS,
      mapType = mapTypeOption,
      userLocation = userLocation,
    )
  }.stateIn(
    viewModelScope,
    SharingStarted.WhileSubscribed(),
    MapState.Loading,
  )

  fun getUserLocation() {
    // Tries the cached last location first and asks for a fresh high-accuracy fix only when that
    // is null. A failed task has no listener, so the state stays unchanged.
    fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
      location?.let {
        // The counter rises on each fix, for example from 0 to 1 to 2. As a result, a repeated fix
        // at the same coordinate is still a new value for the state flow.
        userLocation.value = CurrentLocation(
          counter = (userLocation.value?.counter ?: 0) + 1,
          coordinate = LatLng(it.latitude, it.longitude),
        )
      } ?: fusedLocationProviderClient.getCurrentLocation(
        Priority.PRIORITY_HIGH_ACCURACY,
        null,
      ).addOnSuccessListener { location ->
        location?.let {
          userLocation.value = CurrentLocation(
            counter = (userLocation.value?.counter ?: 0) + 1,
            coordinate = LatLng(it.latitude, it.longitude),
          )
        }
      }
    }
  }

  fun setMapType(mapType: MapTypeOption) {
    // Stored as an ordinal because the mapType flow reads it back by index into
    // MapTypeOption.entries.
    user.mapType = mapType.ordinal
    // The DAO write runs in viewModelScope and is cancelled if the view model is cleared first.
    viewModelScope.launch {
      userDao.setMapType(mapType.toMapType())
    }
  }
}
