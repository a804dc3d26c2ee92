/*
 * Holds a composable lambda that draws the search-result map screen from fixed sample state, so it
 * can be previewed without a view model or live map data. Every callback is an empty lambda, so
 * taps, camera moves and dismissals have no effect. The state and callbacks are rebuilt each time
 * the lambda runs and passed straight to the screen.
 */
package se.torlenor.android.search.impl.map

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.mapsui.models.MapMarker
import se.torlenor.mapsui.models.MapMarkers
import unnamed.BoundingBox
import unnamed.ListingSearch
import unnamed.SearchResultMapUiState

// Preview content for SearchResultMapScreen, built from sample data and no-op callbacks
object SearchResultMapScreenPreviews {
    /**
     * The state holds three copies of the same example listing card, with no markers or search
     * areas and no more listings to load. The camera sits at latitude and longitude 0.0 with zoom
     * 1 and no tilt or bearing. The cards preview list is empty while the map result cards hold
     * three, so the two sources differ. The unnamed null argument fills the twelfth slot, between
     * onDismiss and onSnackbarDismissed, so it relies on the screen's parameter order at that
     * position.
     */
    internal val searchResultMapScreenPreview: @Composable () -> Unit = {
        val mapUiState = SearchResultMapUiState(
            mapMarkers = MapMarkers(persistentListOf()),
            cardLocation = null,
            searchAreas = persistentListOf(),
            mapResultCards = persistentListOf(ListingCard.Companion.example, ListingCard.Companion.example, ListingCard.Companion.example),
            currentSearchType = SearchType.ForSale,
            mapTypeOption = MapTypeOption.Standard,
            selectedMapExactPinLabel = MapExactPinLabel.PRICE,
            hasMoreMapListings = false,
            cameraPosition = CameraPosition(LatLng(0.0, 0.0), 1.0f, 0.0f, 0.0f),
            searchAreaListingSearch = ListingSearch(),
        )
        val listingCardsPreview = emptyList<ListingCard>()
        val onSearchAreaClick: () -> Unit = { }
        val onCameraMoved: (BoundingBox?, Int) -> Unit = { _, _ -> }
        val onMapMarkerClick: (MapMarker) -> Unit = { }
        val onCardClick: (Card, Int) -> Unit = { _, _ -> }
        val onListingCardClick: (ListingCard, Int) -> Unit = { _, _ -> }
        val onFilterClick: () -> Unit = { }
        val onMapLoaded: () -> Unit = { }
        val onCardsChanged: (List<ListingCard>) -> Unit = { }
        val onDismiss: () -> Unit = { }
        val onSnackbarDismissed: () -> Unit = { }
        val onMarkersChanged: (List<ListingCard>) -> Unit = { }
        SearchResultMapScreen(
            mapUiState = mapUiState,
            listingCardsPreview = listingCardsPreview,
            onSearchAreaClick = onSearchAreaClick,
            onCameraMoved = onCameraMoved,
            onMapMarkerClick = onMapMarkerClick,
            onCardClick = onCardClick,
            onListingCardClick = onListingCardClick,
            onFilterClick = onFilterClick,
            onMapLoaded = onMapLoaded,
            onCardsChanged = onCardsChanged,
            onDismiss = onDismiss,
            null,
            onSnackbarDismissed = onSnackbarDismissed,
            onMarkersChanged = onMarkersChanged,
        )
    }
}
