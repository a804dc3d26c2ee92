package se.torlenor.android.property.map

import com.google.android.gms.maps.model.Marker

import java.util.ArrayList
import java.util.LinkedHashSet

import se.torlenor.android.common.ui.customviews.DataView
import se.torlenor.android.core.models.Property
import se.torlenor.android.domain.models.ListItem

interface MapView : DataView {

    /**
     * A LinkedHashSet keeps the items in insertion order and drops duplicate properties. A null
     * boundingBox leaves no area to focus on.
     */
    fun renderMarkers(
            resultItems: LinkedHashSet<Property>,
            infoType: Int,
            locationTilesURL: String,
            newSearch: Boolean,
            boundingBox: ArrayList<Double>?,
            animate: Boolean
    )

    /**
     * Populate the map with collection markers (using [markerTilesURL]) and location boxes
     * (using [locationTilesURL]).
     *
     * @param markerTilesURL the template-URL for indexed collection markers.
     * @param locationTilesURL the template-URL for indexed location box markers.
     * @param boundingBox to focus the map for the tiles.
     */
    fun renderTiles(
            markerTilesURL: String,
            locationTilesURL: String,
            boundingBox: ArrayList<Double>?,
            animate: Boolean,
            totalEntries: Int
    )

    fun exitSafari()
    fun updatePropertyMapItem(items: List<ListItem>)
    fun isSelected(): Boolean
    fun navigateToCreateSavedSearch()
    fun navigateToLoginAndCreateSavedSearch()
    fun onFilterUpdated()
    fun drawPolygons()
    fun showDrawAreaLoader()
    /**
     * Receives the entry count along with the signal to hide the loader.
     */
    fun hideDrawAreaLoader(totalEntries: Int)
    fun navigateToPropertyDetails(selectedPropertyId: String)
    fun renderLocationBoxedSearch()
    /**
     * Returns a Boolean, which the caller can use to tell whether the marker selection was
     * handled.
     */
    fun onMapMarkerSelected(marker: Marker): Boolean
}
