/*
 * Shows the search-result map and passes map events back to the caller through callbacks. A camera
 * state, seeded from uiState, drives the map. Each time the camera settles, the map's projection,
 * visible bounds and rounded zoom are reported out. Tapping the map hides the bottom sheet and
 * then clears marker selection. The draw-area control sets the shared drawMode to Enabled,
 * Cancelled or Confirmed, or shows a limit toast when drawing is not allowed, and the drawing
 * overlay gets that same drawMode and camera state.
 */
package se.torlenor.android.resultlist.map

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as FilterStringResources
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.maps.BoundsPadding
import se.torlenor.android.maps.CustomDrawArea
import se.torlenor.android.maps.DrawMode
import se.torlenor.android.maps.MapMarkerClick
import se.torlenor.android.maps.MapViewOptions
import se.torlenor.android.maps.MapViewWrapper
import se.torlenor.android.resultlist.map.utils.toBoundingBox
import se.torlenor.android.resultlist.map.viewmodel.SearchResultMapState
import se.torlenor.android.resultlist.map.viewmodel.UserLocation

@Composable
fun SearchResultMapContent(
    paddingValues: PaddingValues,
    onProjectionChanged: (Projection) -> Unit,
    onCameraPositionChanged: (BoundingBox?, Int) -> Unit,
    uiState: SearchResultMapState,
    scaffoldState: BottomSheetScaffoldState,
    onMarkerClicked: (MapMarkerClick) -> Unit,
    onDeleteCustomPolygon: (List<LatLng>) -> Unit,
    currentUserLocation: UserLocation,
    deselectMarkers: () -> Unit,
    coroutineScope: CoroutineScope,
    canEnterDrawMode: Boolean,
    context: Context,
    drawMode: MutableState<DrawMode>,
    customPolygonsCount: Int,
    onDrawAreaUpdated: (List<LatLng>) -> Unit,
) {
    // The init block runs only when the state is first created, so later changes to
    // uiState.cameraPosition do not move an existing camera.
    val state = rememberCameraPositionState {
        position = uiState.cameraPosition
    }

    // Report the projection and visible area once the camera has stopped moving
    LaunchedEffect(
        key1 = state.isMoving,
        key2 = state.position
    ) {
        // The effect restarts on every position change while moving, but this guard means the
        // callbacks fire only once motion has stopped.
        if (!state.isMoving) {
            if (state.projection != null) {
                // The projection can be null before the map is ready, and then this callback is
                // skipped for that pass.
                onProjectionChanged(state.projection!!)
            }
            // Bounds are null when there is no projection yet; roundToInt rounds halves up, so a
            // zoom of 12.5 is reported as 13.
            onCameraPositionChanged(
                state.projection?.visibleRegion?.latLngBounds?.toBoundingBox(),
                state.position.zoom.roundToInt()
            )
        }
    }
    MapViewWrapper(
        modifier = Modifier.fillMaxSize(),
        mapType = uiState.mapType,
        markerRepresentations = uiState.markersRepresentation,
        mapMarkerClick = onMarkerClicked,
        mapClick = remember<(LatLng) -> Unit>(scaffoldState.bottomSheetState) {
            {
                // hide() suspends, so it needs a coroutine, and deselectMarkers runs only after it
                // returns; the handler is remembered per bottomSheetState so recomposition keeps
                // the same lambda.
                coroutineScope.launch {
                    scaffoldState.bottomSheetState.hide()
                    deselectMarkers()
                }
            }
        },
        cameraPositionState = state,

        customPolygons = uiState.customPolygons,
        onDeleteCustomPolygonClick = onDeleteCustomPolygon,
        mapViewOptions = MapViewOptions(
            showUserLocation = false
        ),
        currentUserLocation = currentUserLocation,
        boundsPadding = uiState.bounds?.let {
            // Padding is built only when uiState.bounds is non-null; 16 dp becomes 48 px at a
            // density of 3.0.
            BoundsPadding(it, with(LocalDensity.current) { 16.dp.roundToPx() })
        },
        customMapContent = {
            CustomDrawArea(
                drawMode = drawMode.value,
                onDrawAreaClick = {
                    if (canEnterDrawMode) {
                        // The mode changes only when the caller allows another drawn area;
                        // otherwise a toast is shown instead.
                        drawMode.value = DrawMode.Enabled
                    } else {
                        coroutineScope.launch {
                            Toast.makeText(
                                context,
                                context.getString(FilterStringResources.custom_drawn_area_limit),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                onDrawAreaCancel = {
                    drawMode.value = DrawMode.Cancelled
                },
                onDrawAreaConfirm = {
                    drawMode.value = DrawMode.Confirmed
                }
            ) {
                // The overlay is given the same drawMode state and camera state that the callbacks
                // above change.
                CustomDrawAreaContent(
                    customPolygonsCount = customPolygonsCount,
                    cameraPositionState = state,
                    onDrawAreaUpdated = onDrawAreaUpdated,
                    drawMode
                )
            }
        }
    )
}
