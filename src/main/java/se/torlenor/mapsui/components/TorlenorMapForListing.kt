/*
 * Draws a small lite-mode Google map centered on one location, with a single marker whose icon
 * depends on the housing form group. The map style comes from a JSON string resource. Map and
 * marker clicks are reported through onMapClick. Optional caller content is layered on top of the
 * map inside the same Box.
 */
package se.torlenor.mapsui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.mapsui.util.MapMarkerFactory
import se.torlenor.android.R.string
@Composable
fun TorlenorMapForListing(
    lng: LatLng,
    group: HousingFormGroup,
    modifier: Modifier = Modifier,
    onMapClick: (LatLng) -> Unit = {},
    topLeftContent: @Composable (() -> Unit)? = null,
) {
    // The marker state is remembered across recompositions and its position is overwritten with
    // lng on each pass, so the pin follows lng without a new state object.
    var marker by remember { mutableStateOf(MarkerState()) }

    Box(modifier) {
        // The initializer only runs on first composition, so a later lng moves the marker but
        // leaves the camera where it was; zoom 15 is street level.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(lng, 15f)
        }
        val mapStyle = stringResource(string.style_json)
        // Parsing the style into MapProperties happens again only when the style string changes.
        val properties = remember(mapStyle) {
            MapProperties(
                mapStyleOptions = MapStyleOptions(mapStyle),
            )
        }
        val uiSettings = remember { mutableStateOf(MapUiSettings()) }
        val context = LocalContext.current
        val colors = NestTheme.colors
        // Theme colors are a key because the factory takes them as input, so a theme change yields
        // a factory with the new colors.
        val markerFactory = remember(context, colors) {
            MapMarkerFactory(
                context = context,
                colors = colors,
            )
        }

        // Lite mode renders a static map image, and both taps and long presses go to the same
        // onMapClick callback.
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .clip(NestTheme.shape.roundedCorners.small),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().liteMode(true) },
            properties = properties,
            uiSettings = uiSettings.value.copy(
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
            ),
            onMapClick = onMapClick,
            onMapLongClick = onMapClick,
        ) {
            // Recomputed when the marker factory or group changes.
            val exactMarker = remember(markerFactory, group) {
                markerFactory.getExactMarker(housingFormGroup = group, false, 1, isVisited = false)
            }

            // Assigning the position inside also keeps the state object stable while moving the
            // marker.
            Marker(
                state = marker.also { it.position = lng },
                icon = exactMarker.icon,
            )
        }

        // Drawn after the map in the Box, so it sits on top, and the Box's default top-start
        // alignment puts it in the top-left corner.
        topLeftContent?.invoke()
    }
}
