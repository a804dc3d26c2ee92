/*
 * Holds what the map part of a listing shows and the three click callbacks it fires. DEFAULT
 * supplies fixed sample values with callbacks that do nothing.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * Lambdas compare by reference, so two states with equal text but newly created callbacks are not
 * equal.
 */
data class ListingMapState(
    val area: String,
    val waterDistance: String?,
    val coastDistance: String?,
    val latLng: LatLng,
    val housingFormGroup: HousingFormGroup,
    val onMapClick: () -> Unit,
    val onShowDirectionsClick: () -> Unit,
    val onWaterCoastDistanceClick: () -> Unit,
) {
    companion object {
        /**
         * coastDistance is null here, showing that either distance can be missing.
         */
        val DEFAULT: ListingMapState = ListingMapState(
            area = "Krylbo, Avesta kommun",
            waterDistance = "Ungefär 50 m till vatten",
            coastDistance = null,
            latLng = LatLng(60.1239031466, 16.2224395435),
            housingFormGroup = HousingFormGroup.HOUSES,
            onMapClick = {},
            onShowDirectionsClick = {},
            onWaterCoastDistanceClick = {},
        )
    }
}
