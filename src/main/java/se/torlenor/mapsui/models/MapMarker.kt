/*
 * Models the kinds of map pins as one sealed family, each with a position and the ids it stands
 * for, plus the flags that shape how it is drawn. Because the interface is sealed, a when over
 * MapMarker can be exhaustive without an else branch.
 */
package se.torlenor.mapsui.models

import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import se.torlenor.android.domain.dtos.HousingFormGroup

sealed interface MapMarker {
    val location: LatLng
    /**
     * One marker may stand for several ids; each variant's count is a separate field and is not
     * checked against ids.size.
     */
    val ids: List<String>

    /**
     * As a data class, a marker equals another only when every field matches, including ids in the
     * same order.
     */
    data class SmallMarker(
            val appearance: MapSamplePinAppearance,
            override val ids: List<String>,
            override val location: LatLng,
            val isSelected: Boolean,
            val count: Int,
            val isNewConstruction: Boolean
    ) : MapMarker

    data class MediumMarker(
            val isSaved: Boolean,
            val label: String?,
            val isSold: Boolean,
            val appearance: MapSamplePinAppearance,
            override val ids: List<String>,
            override val location: LatLng,
            val isSelected: Boolean,
            val count: Int,
            val isNewConstruction: Boolean
    ) : MapMarker

    /**
     * Unlike the other variants, this one carries a HousingFormGroup rather than a
     * MapSamplePinAppearance.
     */
    data class ExactMarker(
        val isSaved: Boolean,
        val isVisited: Boolean,
        val label: String?,
        val isSold: Boolean,
        val propertyType: HousingFormGroup,
        override val ids: List<String>,
        override val location: LatLng,
        val isSelected: Boolean,
        val count: Int,
        val isNewConstruction: Boolean
    ) : MapMarker

    /**
     * Carries no selection or appearance state, only position, ids and count.
     */
    data class OffMarketSmallMarker(
        override val ids: List<String>,
        override val location: LatLng,
        val count: Int
    ) : MapMarker

    data class OffMarketMarker(
        val geoTileId: String,
        val normalizedAddresses: List<String>,
        override val ids: List<String>,
        override val location: LatLng,
        val isSelected: Boolean,
        val count: Int,
        val isFollowed: Boolean,
    ) : MapMarker
}
