/*
 * Shows one property's location on a full-screen map with a single marker, a top bar titled with
 * its address, and a bottom column of buttons for the user's location, map settings, street view
 * and directions. PropertyDetailsMapScreen records a map page view. For a success state it
 * converts the state's coordinates and passes them, with the callbacks, to PropertyDetailsMap.
 * PropertyDetailsMap holds only UI state: the bottom sheet, the snackbar host and a coroutine
 * scope. The map type comes from the caller and changes are sent back through onMapTypeChange, so
 * the map and sheet update only when the caller supplies a new mapType.
 */
package se.torlenor.android.listingdetails.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.map.TorlenorMapOptions
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.mapsui.MapViewWrapper
import se.torlenor.mapsui.components.MapActionButton
import se.torlenor.mapsui.components.MapLocationButton
import se.torlenor.mapsui.models.MapMarker
import se.torlenor.mapsui.models.MapMarkers
import se.torlenor.mapsui.models.toLatLng
import unnamed.CurrentLocation
import unnamed.GeoCoordinates
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.createPageTracker
import unnamed.R
import unnamed.spaceMedium

/**
 * Renders the map with sample Stockholm-area coordinates, no user location, the standard map type
 * and no-op callbacks, wrapped in NestApp.
 */
@Composable
@ThemesPreview
private fun Preview() {
    NestApp {
        PropertyDetailsMap(
            modifier = Modifier.fillMaxSize(),
            propertyId = "1",
            address = "Storgatan 1",
            coordinates = GeoCoordinates(latitude = 59.3293f, longitude = 18.0686f),
            housingForm = HousingFormGroup.HOUSES,
            onStreetViewClick = {},
            onDirectionsClick = {},
            currentLocation = null,
            mapType = MapTypeOption.Standard,
            onMapTypeChange = {},
            onNavigateBack = {},
            onLocationClick = {},
            onLocationSettingsClick = {}
        )
    }
}

@Composable
fun PropertyDetailsMap(
    propertyId: String,
    address: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    coordinates: GeoCoordinates,
    housingForm: HousingFormGroup,
    onStreetViewClick: () -> Unit,
    onDirectionsClick: () -> Unit,
    currentLocation: CurrentLocation?,
    mapType: MapTypeOption,
    onMapTypeChange: (MapTypeOption) -> Unit,
    onLocationClick: () -> Unit,
    onLocationSettingsClick: () -> Unit
) {
    // With skipPartiallyExpanded set, show() opens the settings sheet straight to full height,
    // with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so the same host survives recomposition; it is handed only to MapLocationButton.
    val snackbarHostState = remember { SnackbarHostState() }
    // sheetState.show() is a suspend function, so click handlers launch it in this
    // composition-bound scope rather than calling it directly.
    val coroutineScope = rememberCoroutineScope()

    // A single marker for the property itself
    val markers = remember(propertyId, coordinates, housingForm) {
        // Rebuilt only when propertyId, coordinates or housingForm change. It holds one marker
        // with count 1, a one-element ids list and every status flag fixed to false.
        MapMarkers(
            markers = listOf(
                MapMarker.ExactMarker(
                    isSaved = false,
                    isVisited = false,
                    label = null,
                    isSold = false,
                    propertyType = housingForm,
                    ids = listOf(propertyId),
                    location = coordinates.toLatLng(),
                    isSelected = false,
                    count = 1,
                    isNewConstruction = false,
                )
            ).toImmutableList()
        )
    }
    // The Scaffold's paddingValues are applied to the Box so the map starts below the top bar.
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = address,
                onNavigationClick = onNavigateBack
            )
        },
    ) { paddingValues ->
        Box(
            modifier = modifier.padding(paddingValues)
        ) {
            // Marker and map clicks are no-ops here; the map only displays the property marker and
            // the current location, if any.
            MapViewWrapper(option = mapType, markers = markers,
                onMarkerClick = {}, onMapClick = {}, currentLocation = currentLocation
            )
            // Declared after the map inside the Box, so the buttons are drawn over it, anchored at
            // the bottom centre.
            Column(
                modifier = modifier
                    .padding(16.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onLocationClick is wired as the permission-granted callback, so it runs through
                // MapLocationButton's permission handling rather than on every tap.
                MapLocationButton(
                    onLocationPermissionGranted = onLocationClick,
                    snackbarHostState = snackbarHostState,
                    onGoToSettings = onLocationSettingsClick
                )
                spaceMedium()
                MapActionButton(
                    type = IconType.SquareStack,
                    text = stringResource(R.string.map_settings),
                    onClick = {
                        coroutineScope.launch {
                            // Showing the sheet makes sheetState.isVisible true, which in turn
                            // composes the ModalBottomSheet below.
                            sheetState.show()
                        }
                    }
                )
                spaceMedium()
                MapActionButton(
                    type = IconType.Streetview,
                    text = stringResource(R.string.map_streetview),
                    onClick = onStreetViewClick
                )
                spaceMedium()
                MapActionButton(
                    type = IconType.Compass,
                    text = stringResource(R.string.map_directions),
                    onClick = onDirectionsClick
                )
            }
            // The sheet is composed only while the state reports it visible, so it is absent until
            // the settings button calls show().
            if (sheetState.isVisible) {
                ModalBottomSheet(
                    onDismissRequest = {},
                    sheetState = sheetState,
                ) {
                    // The selection is passed by mapType.ordinal, so the option order in
                    // TorlenorMapOptions must follow MapTypeOption's declaration order; a type at
                    // ordinal 1 highlights the second option.
                    TorlenorMapOptions(
                        selectedIndex = mapType.ordinal,
                        onOptionSelected = { onMapTypeChange(it) }
                    )
                }
            }
        }
    }
}

@Composable
fun PropertyDetailsMapScreen(
    state: MapState,
    page: ListingOrSoldPage,
    onMapTypeChange: (MapTypeOption) -> Unit,
    onBackClick: () -> Unit,
    onStreetViewClick: (lat: Double, lng: Double) -> Unit,
    onDirectionsClick: (lat: Double, lng: Double) -> Unit,
    onLocationClick: () -> Unit,
    onLocationSettingsClick: () -> Unit,
) {
    // The tracker is built from the app config for this page, and ScreenViewEffect, keyed on page,
    // reports the map view through it.
    val tracker = LocalAppConfig.current.createPageTracker(page)
    ScreenViewEffect(page) { tracker.trackMapView() }
    // The when covers Success and Loading and yields Unit in both branches.
    return when (state) {
        is MapState.Success -> {
            // Coordinates are narrowed to Float for GeoCoordinates, which keeps about seven
            // significant digits. The street view and directions lambdas still pass the original
            // Double values from state, so only the marker uses the narrowed values.
            val latitude = state.latitude.toFloat()
            val longitude = state.longitude.toFloat()
            val coordinates =
                GeoCoordinates(
                    latitude = latitude,
                    longitude = longitude
                )

            // The lambdas read state.latitude and state.longitude when clicked, turning the
            // parameterless callbacks of PropertyDetailsMap into the caller's coordinate
            // callbacks.
            PropertyDetailsMap(
                propertyId = state.propertyId,
                address = state.address,
                onNavigateBack = onBackClick,
                coordinates = coordinates,
                housingForm = state.housingForm,
                onStreetViewClick = { onStreetViewClick(state.latitude, state.longitude) },
                onDirectionsClick = { onDirectionsClick(state.latitude, state.longitude) },
                currentLocation = state.userLocation,
                mapType = state.mapType,
                onMapTypeChange = onMapTypeChange,
                onLocationClick = onLocationClick,
                onLocationSettingsClick = onLocationSettingsClick
            )
        }

        is MapState.Loading -> {}
    }
}
