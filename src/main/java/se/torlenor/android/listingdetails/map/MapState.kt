/*
 * Represents the map screen as either still loading or loaded with one property's position and
 * display settings.
 */
package se.torlenor.android.listingdetails.map

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.map.MapTypeOption
import unnamed.CurrentLocation

sealed interface MapState {
    data object Loading : MapState

    /**
     * userLocation is nullable, so a loaded map can exist without the user's position.
     */
    data class Success(
        val propertyId: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val housingForm: HousingFormGroup,
        val mapType: MapTypeOption,
        val userLocation: CurrentLocation?,
    ) : MapState
}
