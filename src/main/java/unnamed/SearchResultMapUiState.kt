/*
 * Groups the state of the search result map into one value: markers, optional bounds, polygons,
 * cards, search and map settings, the starting camera position and the listing search. As a data
 * class, it is updated through copy, and changes are detected by equality. By default the
 * off-market toggle is hidden and off-market pins are enabled.
 */
package unnamed

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.mapsui.models.MapMarkers

data class SearchResultMapUiState(
    val mapMarkers: MapMarkers,
    val boundingBox: LatLngBounds?,
    val polygons: kotlinx.collections.immutable.ImmutableList<MapWrapperPolygon>,
    val cards: kotlinx.collections.immutable.ImmutableList<Card>,
    val searchType: SearchType,
    val mapType: MapTypeOption,
    val mapLabelType: MapExactPinLabel,
    val saveError: Boolean,
    val initialCameraPosition: CameraPosition,
    val listingSearch: ListingSearch,
    val analyticsParams: AnalyticsParameters? = null,
    val showOffMarketToggle: Boolean = false,
    val offMarketPinsEnabled: Boolean = true,
)
