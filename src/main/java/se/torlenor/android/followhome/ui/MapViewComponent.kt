/*
 * Shows a fixed map preview centred on the given coordinates, with one marker whose icon depends
 * on the housing form subset. When coordinates are null it draws nothing and takes no space.
 * Camera and marker state objects are remembered, and their positions are rewritten on each
 * recomposition.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.mapsui.util.MapMarkerFactory

import unnamed.toFormGroup

@Composable
internal fun MapViewComponent(
    coordinates: Coordinates?,
    subset: HousingFormSubset,
) {
    when (coordinates) {
        null -> {}
        else -> {
            // These are remembered inside the non-null branch. When coordinates become null they
            // are dropped, and fresh ones are created when coordinates return.
            val cameraPositionState by remember { mutableStateOf(CameraPositionState()) }
            val markerState by remember { mutableStateOf(MarkerState()) }

            val coordinate = LatLng(coordinates.lat, coordinates.long)
            // Built again on every recomposition from the current context and theme colours.
            val mapMarkerImageFactory = MapMarkerFactory(
                context = LocalContext.current,
                colors = NestTheme.colors,
            )

            GoogleMap(
                modifier = Modifier
                    .height(250.dp)
                    .fillMaxWidth(),
                cameraPositionState = cameraPositionState.apply {
                    // Set on every recomposition, so any camera movement is reset to the
                    // coordinate at zoom 15 whenever this recomposes, including after the
                    // coordinates change.
                    position = CameraPosition.fromLatLngZoom(
                        coordinate,
                        15f,
                    )
                },
                uiSettings = MapUiSettings(
                    scrollGesturesEnabled = false,
                    zoomControlsEnabled = false,
                ),
            ) {
                // The icon is chosen from the subset's form group. The two positional arguments
                // after it are passed as they stand.
                val mapMarkerImage = mapMarkerImageFactory.getExactMarker(
                    housingFormGroup = subset.toFormGroup(),
                    false,
                    1,
                )
                // Anchor and icon come from the same marker image, so they always match each
                // other.
                Marker(
                    state = markerState.apply {
                        position = coordinate
                    },
                    icon = mapMarkerImage.icon,
                    anchor = mapMarkerImage.anchor,
                )
            }
        }
    }
}
