/*
 * Shows a sold listing's location as a static lite-mode Google map with a housing-type marker, and
 * lays a rounded card with the area name over it. SoldListingMap builds the layout, turns its
 * no-argument click callback into the map's LatLng callback gated by enabled, and places the card
 * according to screen width. TorlenorMapForSoldListing holds the map state: a saveable camera
 * centred on the given coordinates, a style read from a string resource, and a loaded flag that
 * keeps a fading placeholder over the map until the map reports it has loaded. The preview renders
 * the card with fixed sample values.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.placeholder
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState

import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common_compose.components.multiScreenWidthContent
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

import se.torlenor.android.R.string as ResourceStrings
/**
 * Draws the map centred on latLng with one marker whose icon follows housingFormEnum. Short and
 * long presses both go to onMapClick with the pressed coordinates, and the default callback
 * ignores them.
 */
@Composable
fun TorlenorMapForSoldListing(
    latLng: LatLng,
    housingFormEnum: HousingFormEnum,
    onMapClick: (LatLng) -> Unit = {},
) {
    Box {
        // The camera survives configuration changes through CameraPositionState.Saver. The
        // initializer runs only when there is no saved state, so the camera starts centred on the
        // first latLng it sees.
        val cameraPositionState = rememberSaveable(
            saver = CameraPositionState.Saver
        ) {
            CameraPositionState().apply {
                // Zoom level 15 is applied to the same point the marker is placed on, so the
                // marker starts in the middle of the view.
                position = CameraPosition.fromLatLngZoom(
                    latLng,
                    15f
                )
            }
        }

        // The style JSON is read and parsed on every recomposition. The properties below use only
        // the value from the first composition.
        val mapStyleOptions = MapStyleOptions(stringResource(id = ResourceStrings.style_json))

        // This is remembered without keys, so the MapProperties built with the first style object
        // are reused on later recompositions.
        var mapProperties by remember {
            mutableStateOf(
                MapProperties(mapStyleOptions = mapStyleOptions)
            )
        }
        // This starts false, so the placeholder covers the map. It turns true only through
        // onMapLoaded. The flag is not saved, so after recreation the placeholder shows again
        // until the new map reports it has loaded.
        var isMapLoaded by remember { mutableStateOf(false) }

        // The placeholder uses the same size as the map, so the area keeps its height while
        // loading and no layout shift occurs.
        val modifier = Modifier
            .fillMaxWidth()
            .height(TorlenorSize.map_full_holder_height)
            .placeholder(
                visible = !isMapLoaded,
                color = TorlenorColors.placeholderColor(),
                highlight = PlaceholderHighlight.fade()
            )
        // Lite mode draws the map as a static image, and the UI settings turn off every control
        // and zoom gesture, so a tap is the only interaction that reaches the caller.
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().liteMode(true) },
            properties = mapProperties,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false
            ),
            onMapClick = onMapClick,
            onMapLongClick = onMapClick,
            onMapLoaded = {
                isMapLoaded = true
            }
        ) {
            // The marker is drawn from a composable, so the housing-form icon resource becomes the
            // marker bitmap. An empty description gives it no spoken label.
            MarkerComposable(state = MarkerState(position = latLng)) {
                Image(
                    painter = painterResource(id = housingFormEnum.getPropertyIconResId()),
                    contentDescription = "",
                )
            }
        }
    }

}

/**
 * Shows the map with an overlaid area card. Taps on the map call onMapClick only while enabled is
 * true, and area is shown as given, with no formatting.
 */
@Composable
fun SoldListingMap(
    area: String,
    latLng: LatLng,
    onMapClick: () -> Unit,
    housingFormEnum: HousingFormEnum,
    enabled: Boolean
) {
    TorlenorApp3() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Adapts the no-argument callback to the map's LatLng callback. Keying on onMapClick
            // and enabled keeps the same lambda across recompositions until either changes; taps
            // are passed on only while enabled.
            val onMapClickForwarder = remember(onMapClick, enabled) { { _: LatLng -> if (enabled) onMapClick() } }
            Box(
                modifier = Modifier
                    .multiScreenWidthContent()
                    .height(TorlenorSize.map_full_holder_height)
                    .padding(TorlenorSize.space_medium)
            ) {
                // It is placed before the card in the same Box, so the card is drawn on top of the
                // map.
                TorlenorMapForSoldListing(
                    latLng = latLng,
                    housingFormEnum = housingFormEnum,
                    onMapClick = onMapClickForwarder
                )
                // On wide screens the info card takes half the width at the end, otherwise full width at the bottom
                Box(
                    modifier = Modifier
                        .fillMaxWidth(
                            if (LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_small) 0.5f else 1f
                        )
                        .padding(TorlenorSize.space_large)
                        .align(
                            if (LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_small) {
                                Alignment.CenterEnd
                            } else {
                                Alignment.BottomCenter
                            }
                        )
                        .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    // It stacks the pin divider row above the area name inside the card's padded
                    // surface.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(TorlenorSize.space_medium),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With weights 1, 0.3 and 1, the total is 2.3, so the pin gets about 13%
                        // of the row width and each divider about 43.5%. The lines stay centred on
                        // the pin at any card width.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(TorlenorSize.space_medium),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Divider(
                                modifier = Modifier.weight(1f),
                                thickness = 1.dp,
                                color = TorlenorColors.dividerColor()
                            )
                            // Color.Unspecified leaves the drawable's own colours untinted instead
                            // of applying the default content colour.
                            Icon(
                                modifier = Modifier
                                    .weight(0.3f),
                                painter = painterResource(id = DrawableIds.ic_map_top_pin),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )

                            Divider(
                                modifier = Modifier.weight(1f),
                                thickness = 1.dp,
                                color = TorlenorColors.dividerColor()
                            )
                        }

                        // Uses onSurface so the bold, centred name contrasts with the card's
                        // surface background. Long names wrap within the card width.
                        Text(
                            modifier = Modifier.padding(TorlenorSize.space_medium),
                            text = area,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }
    }

}

/**
 * Renders the composable in the configured theme previews with sample coordinates and enabled set
 * to true. The map itself does not load in a preview, so the placeholder is what appears.
 */
@ThemesPreview
@Composable
fun SoldListingMapPreview() {
    // SoldListingMap also wraps its content in TorlenorApp3, so in the preview the theme is
    // applied twice.
    TorlenorApp3() {
        SoldListingMap(
            area = "Lunsen, Lund",
            latLng = LatLng(1.35, 103.87),
            housingFormEnum = HousingFormEnum.APARTMENT,
            onMapClick = {},
            enabled = true
        )
    }
}
