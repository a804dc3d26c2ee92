/*
 * Shows a sold listing's location as a static map with an area-name card laid over it.
 * SoldListingMap builds the layout and stacks the card on top of TorlenorMapForSoldListing inside
 * one Box, so the later child draws over the map. The map composable keeps its own remembered
 * state: camera, style properties, marker and a loaded flag. That flag keeps a fading placeholder
 * over the map until the map reports it has loaded. Clicks on the map are passed up through one
 * callback, and the preview renders the whole card with fixed sample values.
 */
package se.torlenor.android.listingdetails.listing.ui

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.placeholder
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.PropertyPinIcons
import se.torlenor.android.ui.utils.ScreenSizeClass
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize

/**
 * Renders the map card for a sold listing. Both the map and the overlay use the theme, which is
 * why everything sits inside NestApp.
 */
@Composable
fun SoldListingMap(
    area: String,
    latLng: LatLng,
    onMapClick: () -> Unit,
    housingFormGroup: HousingFormGroup,
) {
    NestApp {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The map fills this Box, and the overlay Box below is aligned inside it. Because the
            // map is declared first, the overlay is drawn above it.
            Box(
                modifier = Modifier
                    .fillMaxTorlenorContentWidth()
                    .height(TorlenorSize.map_full_holder_height)
                    .padding(NestTheme.size.medium),
            ) {

                // The wrapper lambda drops the LatLng that the map passes, because the caller's
                // onMapClick takes no arguments.
                TorlenorMapForSoldListing(
                    latLng = latLng,
                    onMapClick = { onMapClick() },
                    housingFormGroup = housingFormGroup,
                )

                // The overlay layout depends on screen size. At or above the Medium breakpoint it
                // takes half the width and sits at the centre of the right edge. On smaller
                // screens it spans the full width at the bottom. Both checks call
                // relativeScreenSize(), so they always choose the same branch.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(
                            if (relativeScreenSize().compareTo(ScreenSizeClass.Breakpoint.Medium) >= 0) 0.5f
                            else 1f
                        )
                        .padding(NestTheme.size.small)
                        .align(
                            if (relativeScreenSize().compareTo(ScreenSizeClass.Breakpoint.Medium) >= 0) Alignment.CenterEnd
                            else Alignment.BottomCenter
                        )
                        .clip(RoundedCornerShape(size = TorlenorSize.default_corner_radius))
                        .background(color = NestTheme.colors.background.surface),
                ) {
                    // The clip comes before the background in the modifier chain above, so the
                    // surface colour is painted with rounded corners.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(NestTheme.size.medium),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The two dividers have weight 1 and the icon has weight 0.3. So the
                        // separator icon gets about 0.3/2.3, roughly 13%, of the row width,
                        // centred between equal lines.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(NestTheme.size.medium),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .weight(1f),
                                thickness = Dp(1f),
                                color = NestTheme.colors.border.divider,
                            )
                            // The icon is decorative. It has an empty description and
                            // Color.Unspecified keeps the drawable's own colours.
                            Icon(
                                painter = NestTheme.icons.separator,
                                contentDescription = "",
                                modifier = Modifier.weight(0.3f),
                                tint = Color.Unspecified
                            )
                            HorizontalDivider(
                                modifier = Modifier
                                    .weight(1f),
                                thickness = Dp(1f),
                                color = NestTheme.colors.border.divider,
                            )
                        }
                        // Shows the area name below the separator, centred in the card.
                        Text(
                            text = area,
                            modifier = Modifier.padding(NestTheme.size.medium),
                            color = NestTheme.colors.text.primary,
                            textAlign = TextAlign.Center,
                            style = NestTheme.typography.body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a lite-mode map centred on latLng with a single pin. The pin's image depends on
 * housingFormGroup. onMapClick defaults to a no-op, so callers that don't need clicks can leave it
 * out.
 */
@Composable
fun TorlenorMapForSoldListing(
    latLng: LatLng,
    housingFormGroup: HousingFormGroup,
    onMapClick: (LatLng) -> Unit = {},
) {
    // The MarkerState is created once and reused across recompositions. Its position is updated
    // inside the map content rather than here.
    val markerState by remember { mutableStateOf(MarkerState()) }

    Box {
        // The initializer runs when the camera state is first created, starting the camera at
        // latLng with zoom level 15.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(latLng, 15f)
        }
        // The map style is read as a JSON string from resources and wrapped in MapStyleOptions.
        val mapStyle = MapStyleOptions(stringResource(StringRes2.style_json))
        // Remembered so the same MapProperties object is passed to GoogleMap on each
        // recomposition. It holds the style from the first composition.
        val mapProperties by remember { mutableStateOf(MapProperties(mapStyleOptions = mapStyle)) }
        // Starts false so the placeholder shows. onMapLoaded sets it to true, which recomposes and
        // removes the placeholder.
        var isMapLoaded by remember { mutableStateOf(false) }

        // All controls and zoom gestures are turned off. Both taps and long presses go to
        // onMapClick, so either one opens whatever the caller attaches.
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .height(TorlenorSize.map_full_holder_height)
                .placeholder(
                    visible = !isMapLoaded,
                    color = NestTheme.colors.background.placeholder,
                    highlight = PlaceholderHighlight.fade(),
                ),
            cameraPositionState = cameraPositionState,
            // Lite mode renders a static, non-interactive map
            googleMapOptionsFactory = { GoogleMapOptions().liteMode(true) },
            properties = mapProperties,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false,
            ),
            onMapClick = onMapClick,
            onMapLongClick = onMapClick,
            onMapLoaded = { isMapLoaded = true },
        ) {
            // Set on every composition of the map content, so the marker moves to match the latLng
            // argument.
            markerState.position = latLng
            MarkerComposable(
                state = markerState,
            ) {
                // The pin drawable is chosen from housingFormGroup by PropertyPinIcons.pinIcon.
                // The empty description marks it as decorative.
                Image(
                    painter = painterResource(id = PropertyPinIcons.pinIcon(housingFormGroup)),
                    contentDescription = "",
                )
            }
        }
    }
}

/**
 * Preview of the full card with a sample area name and a HOUSE pin. It is rendered under
 * accessibility and theme preview variants.
 */
@AccessibilityPreview
@ThemesPreview
@Composable
fun SoldListingMapPreview() {
    NestApp {
        SoldListingMap(
            area = "Najaden, Stockholm",
            latLng = PropertyLatLng,
            onMapClick = {},
            housingFormGroup = HousingFormGroup.HOUSE
        )
    }
}
