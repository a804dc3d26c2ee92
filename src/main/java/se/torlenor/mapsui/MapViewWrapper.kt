/*
 * Draws a Google Map in Compose with listing and off-market markers, outlined polygons and caller
 * content layered on top, and moves the camera to fit them. MapViewWrapper builds the map
 * settings, works out padded bounds from the markers and current location, and passes markers and
 * polygons down to MapContent, which picks an icon for each marker subtype and then hands polygons
 * to PolygonContent. Two LaunchedEffects move the camera, one to a caller-supplied bounding box
 * and one to fit the markers. Both wait until onMapLoaded sets isMapLoaded, and each stores the
 * hash of the last bounds it animated to so the same bounds are not animated to twice. Marker
 * clicks go through internalOnMarkerClicked, which may pan the camera before forwarding the click
 * to the caller.
 */
package se.torlenor.mapsui

import android.graphics.Point
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.google.android.gms.maps.CameraUpdateFactory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.mapsui.models.MapMarker
import se.torlenor.mapsui.models.MapMarkers
import se.torlenor.mapsui.models.getBounds
import se.torlenor.mapsui.util.MapMarkerFactory
import unnamed.CurrentLocation
import unnamed.MapWrapperPolygon
import unnamed.PaddedBoundingBox
import unnamed.PolygonType
import unnamed.ViewportOptions
import unnamed.toMarkerAppearance

/**
 * Listing markers draw above off-market markers (z-index 1 against 0) where they overlap.
 */
private const val LISTING_MARKER_Z_INDEX = 1f
private const val OFF_MARKET_MARKER_Z_INDEX = 0f

/**
 * Renders each marker as the map marker for its subtype. Every icon config is remembered with the
 * marker as key, so the MapMarkerFactory call runs again only when a marker is no longer equal to
 * the one from the previous composition.
 */
@Composable
private fun MapContent(
    markers: MapMarkers,
    onMarkerClick: (MapMarker) -> Unit,
    polygons: ImmutableList<MapWrapperPolygon>,
    onPolygonClick: (List<LatLng>) -> Unit,
) {
    val context = LocalContext.current
    val colors = NestTheme.colors
    // The remember call has no keys, so the factory keeps the context and colors from its first
    // composition even if the theme colors change later.
    val markerFactory = remember { MapMarkerFactory(context, colors) }

    markers.markers.forEach { marker ->
        when (marker) {
            is MapMarker.SmallMarker -> {
                val config = remember(marker) {
                    markerFactory.getSmallMarker(
                        housingForm = marker.appearance.toMarkerAppearance(),
                        isNewConstruction = marker.isNewConstruction
                    )
                }
                // Returning true consumes the click, which skips the map's default marker
                // behaviour, and small markers never reach onMarkerClick.
                Marker(
                    state = rememberUpdatedMarkerState(marker.location),
                    icon = config.icon,
                    anchor = config.anchor,
                    onClick = { true },
                    zIndex = LISTING_MARKER_Z_INDEX
                )
            }

            is MapMarker.MediumMarker -> {
                val config = remember(marker) {
                    markerFactory.getMediumMarker(
                        housingFormGroup = marker.appearance.toMarkerAppearance(),
                        isSelected = marker.isSelected,
                        isSold = marker.isSold,
                        isNewConstruction = marker.isNewConstruction,
                        count = marker.count
                    )
                }
                Marker(
                    state = rememberUpdatedMarkerState(marker.location),
                    icon = config.icon,
                    anchor = config.anchor,
                    onClick = {
                        onMarkerClick(marker)
                        true
                    },
                    zIndex = LISTING_MARKER_Z_INDEX
                )
            }

            is MapMarker.ExactMarker -> {
                val config = remember(marker) {
                    markerFactory.getExactMarker(
                        housingFormGroup = marker.propertyType,
                        isSold = marker.isSold,
                        count = marker.count,
                        label = marker.label ?: "",
                        isSelected = marker.isSelected,
                        isNewConstruction = marker.isNewConstruction,
                        isSaved = marker.isSaved,
                        isVisited = marker.isVisited
                    )
                }
                Marker(
                    state = rememberUpdatedMarkerState(marker.location),
                    icon = config.icon,
                    anchor = config.anchor,
                    onClick = {
                        onMarkerClick(marker)
                        true
                    },
                    zIndex = LISTING_MARKER_Z_INDEX
                )
            }

            is MapMarker.OffMarketSmallMarker -> {
                val config = remember(marker) {
                    markerFactory.getOffMarketSmallMarker()
                }
                Marker(
                    state = rememberUpdatedMarkerState(marker.location),
                    icon = config.icon,
                    anchor = config.anchor,
                    onClick = { true },
                    zIndex = OFF_MARKET_MARKER_Z_INDEX
                )
            }

            is MapMarker.OffMarketMarker -> {
                val config = remember(marker) {
                    markerFactory.getOffMarketMarker(
                        count = marker.count,
                        isFollowed = marker.isFollowed,
                    )
                }
                Marker(
                    state = rememberUpdatedMarkerState(marker.location),
                    icon = config.icon,
                    anchor = config.anchor,
                    onClick = {
                        onMarkerClick(marker)
                        true
                    },
                    zIndex = OFF_MARKET_MARKER_Z_INDEX
                )
            }
        }
    }

    // Polygons are emitted after the markers, and their delete button uses an icon from the same
    // factory.
    PolygonContent(
        polygons = polygons,
        onPolygonClick = onPolygonClick,
        deleteButtonIcon = markerFactory.getDeleteButtonIcon()
    )
}

/**
 * Half of this distance, converted to pixels, becomes the vertical shift applied when a followed
 * marker is clicked.
 */
private val MARKER_CLICK_CARD_OFFSET: Dp = 200.dp

@Composable
fun MapViewWrapper(
    modifier: Modifier = Modifier,
    option: MapTypeOption,
    markers: MapMarkers,
    onMarkerClick: (MapMarker) -> Unit,
    onMapClick: (LatLng) -> Unit,
    state: CameraPositionState = rememberCameraPositionState(),
    polygons: ImmutableList<MapWrapperPolygon> = persistentListOf(),
    onPolygonClick: (List<LatLng>) -> Unit = {},
    currentLocation: CurrentLocation? = null,
    boundingBox: PaddedBoundingBox? = null,
    viewportOptions: ViewportOptions = ViewportOptions(),
    content: @Composable () -> Unit = {}
) {
    // Plain remember, so the flag resets when the composable is recreated, while the two saveable
    // hashes below survive. After a configuration change the map loads again, but bounds it has
    // already animated to are not animated to a second time.
    val isMapLoaded = remember { mutableStateOf(false) }
    val lastCameraFocusHash = rememberSaveable { mutableStateOf<Int?>(null) }
    val lastFitHash = rememberSaveable { mutableStateOf<Int?>(null) }

    // Remembered without keys, so these gesture settings stay fixed for the life of the
    // composable.
    val mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                tiltGesturesEnabled = false,
                scrollGesturesEnabled = true,
                scrollGesturesEnabledDuringRotateOrZoom = true,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true
            )
        )
    }

    // This object is rebuilt on every recomposition, but the map only receives it when
    // mapProperties below is recomputed.
    val jsonMapStyle: MapStyleOptions = MapStyleOptions(
        stringResource(R.string.style_json)
    )

    // Recomputed only when the map type option or the current location changes. The my-location
    // layer is on only when a coordinate is present, and zoom cannot go below 5.
    val mapProperties by remember(option, currentLocation) {
        val showCurrentLocation = currentLocation?.coordinate != null
        mutableStateOf(
            MapProperties(
                isBuildingEnabled = false,
                isMyLocationEnabled = showCurrentLocation,
                isIndoorEnabled = false,
                isTrafficEnabled = false,
                latLngBoundsForCameraTarget = null,
                mapStyleOptions = jsonMapStyle,
                mapType = option.value,
                minZoomPreference = 5.0f
            )
        )
    }

    // With a density of 2.0, the 100dp padding becomes 200px.
    val paddingPx = with(LocalDensity.current) { 100.dp.roundToPx() }
    val markerClickOffset = with(LocalDensity.current) { MARKER_CLICK_CARD_OFFSET.roundToPx() }

    // Keyed only on markers and currentLocation, so viewportOptions and paddingPx are read from
    // the run in which this value was last computed. A change to only those values does not
    // rebuild the bounds. When neither markers nor the location are included, the result is null
    // and the marker fit effect does nothing.
    val markersBounds = remember(markers, currentLocation) {
        val boundsCoordinates = buildList {
            if (viewportOptions.includeMarkers) {
                add(markers.bounds.northeast)
                add(markers.bounds.southwest)
            }
            if (viewportOptions.includeCurrentLocation && currentLocation?.coordinate != null) {
                add(currentLocation.coordinate)
            }
        }

        if (boundsCoordinates.isNotEmpty()) {
            PaddedBoundingBox(boundsCoordinates.getBounds(), paddingPx)
        } else {
            null
        }
    }

    // executes once when 'boundingBox' differs from 'lastCameraFocusHash'
    LaunchedEffect(boundingBox, lastCameraFocusHash.value, isMapLoaded.value) {
        // A null boundingBox leaves the camera where it is. Like the marker fit, this waits for
        // onMapLoaded, since padded bounds need a laid-out map.
        if (isMapLoaded.value && boundingBox != null) {
            // 'lastCameraFocusHash' is null if 'LaunchedEffect' is being run for the first time.
            // if 'lastCameraFocusHash' is null OR boundingBox has changed since the last time
            // the effect ran
            if (lastCameraFocusHash.value == null || boundingBox.hashCode() != lastCameraFocusHash.value) {
                // animate suspends. If a key changes during the animation, the effect is cancelled
                // before the hash is stored, so the new bounds are still treated as unseen on the
                // next run.
                state.animate(CameraUpdateFactory.newLatLngBounds(boundingBox.bounds, boundingBox.padding))
                // so that if bounds change again later the effect can compare.
                lastCameraFocusHash.value = boundingBox.hashCode()
            }
        }
    }

    // Fit camera on markers.
    LaunchedEffect(markersBounds, isMapLoaded.value) {
        // The effect runs only after the map has loaded, when bounds exist, and when their
        // hashCode differs from the last fit or no fit has happened yet.
        if (isMapLoaded.value && markersBounds != null && (lastFitHash.value == null || markersBounds.hashCode() != lastFitHash.value)) {
            // The two corners are equal when the bounds come from a single coordinate, for example
            // one marker and no location, or only the current location.
            val onlyOneMarker =
                markersBounds.bounds.northeast == markersBounds.bounds.southwest

            if (!onlyOneMarker) {
                state.animate(
                    CameraUpdateFactory.newLatLngBounds(
                        markersBounds.bounds,
                        markersBounds.padding
                    )
                )
            } else {
                // Bounds with no area cannot give a useful fit, so the camera centres on the point
                // at zoom 17 instead.
                state.animate(CameraUpdateFactory.newLatLngZoom(markersBounds.bounds.center, 17f))
            }

            lastFitHash.value = markersBounds.hashCode()
        }
    }

    // This scope belongs to the composition, so any pan still running is cancelled when the
    // wrapper leaves the composition.
    val mapScope = rememberCoroutineScope()

    // Projection is null until the map is ready. In that case no pan happens, but the click is
    // still forwarded. Screen y grows downward, so moving the camera target below the marker
    // leaves the marker shown above the centre. With a 200dp offset at density 2.0, that is 400px,
    // and the shift is 200px.
    fun internalOnMarkerClicked(marker: MapMarker) {
        if (viewportOptions.followMarkers) {
            state.projection?.apply {
                val point = toScreenLocation(marker.location)
                val newPoint = Point(point.x, point.y + (markerClickOffset / 2))
                val newPos = fromScreenLocation(newPoint)
                mapScope.launch {
                    if (viewportOptions.zoomOnClick) {
                        state.animate(CameraUpdateFactory.newLatLngZoom(newPos, 17f))
                    } else {
                        state.animate(CameraUpdateFactory.newLatLng(newPos))
                    }
                }
            }
        }
        // Called on every click, right after the pan is launched and without waiting for it.
        onMarkerClick(marker)
    }

    Box(modifier = modifier) {
        // onMapLoaded sets the flag that both camera effects are waiting on.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = state,
            properties = mapProperties,
            uiSettings = mapUiSettings,
            onMapClick = onMapClick,
            onMapLoaded = {
                isMapLoaded.value = true
            },
        ) {
            // The function reference sends marker clicks through the camera-follow logic instead
            // of straight to the caller.
            MapContent(
                markers = markers,
                onMarkerClick = ::internalOnMarkerClicked,
                polygons = polygons,
                onPolygonClick = onPolygonClick
            )
        }

        // Content is drawn after the map inside the Box, so it sits on top of the map.
        content()
    }
}

/**
 * Draws every polygon with a dashed outline. Polygons the user drew also get a delete marker,
 * which hands the polygon's points to onPolygonClick.
 */
@Composable
private fun PolygonContent(
    polygons: ImmutableList<MapWrapperPolygon>,
    onPolygonClick: (List<LatLng>) -> Unit,
    deleteButtonIcon: BitmapDescriptor,
) {
    polygons.forEach { polygon ->
        val polygonPoints = polygon.points
        // The stroke alternates 20px dashes with 20px gaps.
        val patternList: List<PatternItem> = listOf(
            Dash(20f),
            Gap(20f)
        )
        Polygon(
            points = polygonPoints,
            strokePattern = patternList,
            strokeWidth = 6f,
            fillColor = NestTheme.colors.strokeColors.polygonFill,
            strokeColor = NestTheme.colors.strokeColors.polygonStroke
        )
        // The delete marker sits on the first point, so user-drawn polygons need at least one
        // point, because first() throws on an empty list.
        if (polygon.type == PolygonType.USER_DRAWN) {
            Marker(
                state = rememberUpdatedMarkerState(polygonPoints.first()),
                icon = deleteButtonIcon,
                onClick = {
                    onPolygonClick(polygonPoints)
                    true
                },
            )
        }
    }
}
