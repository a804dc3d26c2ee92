/*
 * Shows a listing's location as a rounded Google Map with a marker whose icon depends on the
 * housing form, with an overlaid card showing the area name, optional coast and water distances
 * and a directions button. ListingMap places TorlenorMapForListing in a box of fixed map height
 * and stacks the card on top of it, so the card's placement is relative to the map's bounds. Map
 * taps and long-presses reach ListingMap's onMapClick with the touched position dropped. Distance
 * texts call onWaterCoastDistanceClick, and the button hands latLng to onShowDirectionsClick.
 * TorlenorMapForListing keeps its own camera, style and loaded-flag state across recompositions.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState

import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.R.string as Strings
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

import se.torlenor.android.R.string as StyleStrings
import markers.mapMarkerIcon

/**
 * A Google Map displayed in Listing.
 *
 * @param coordinates The position the map is centered on and marked at
 * @param onMapClick Callback for when user taps or long-presses the map
 */
@Composable
fun TorlenorMapForListing(
    coordinates: LatLng,
    housingFormEnum: HousingFormEnum,
    onMapClick: (LatLng) -> Unit = EmptyLatLngAction,
) {
    // The camera starts centered on coordinates at zoom 15 and survives recreation through
    // CameraPositionState.Saver. The initializer runs only when nothing is saved, so a later
    // change to coordinates does not move the camera.
    val cameraPositionState =
        rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(
                position = CameraPosition.fromLatLngZoom(coordinates, 15f)
            )
        }

    // The style JSON string is read from resources on every recomposition, but only the first
    // instance is used, because the properties below are remembered once.
    val mapStyleOptions = MapStyleOptions(stringResource(id = StyleStrings.style_json))

    // Held in remembered state so GoogleMap gets the same MapProperties on each recomposition. It
    // keeps the style captured on first composition.
    val mapPropertiesState =
        remember {
            mutableStateOf(
                value = MapProperties(
                    mapStyleOptions = mapStyleOptions
                )
            )
        }
    // Stays false until GoogleMap reports onMapLoaded, and it drives the shimmer placeholder drawn
    // over the map until then.
    var mapLoaded by remember { mutableStateOf<Boolean>(false) }

    val mapProperties by mapPropertiesState

    Box(
        modifier = Modifier
    ) {
        // With LiteMapOptions the map renders as a static lite-mode image. Both tap and long-press
        // forward the touched LatLng to the same onMapClick, so callers cannot tell them apart.
        GoogleMap(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(TorlenorSize.map_listing_height)
                    .placeholder(
                        visible = !mapLoaded,
                        color = TorlenorColors.placeholderColor(),
                        highlight = PlaceholderHighlight.shimmer()
                    )
                    .clip(shape = RoundedCornerShape(TorlenorSize.default_corner_radius)),
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            googleMapOptionsFactory = LiteMapOptions,
            onMapLoaded = { mapLoaded = true },
            onMapLongClick = onMapClick,
            onMapClick = onMapClick
        ) {
            // The marker sits at coordinates, and mapMarkerIcon picks its drawable from
            // housingFormEnum, so each housing form can show a different pin.
            MarkerComposable(
                state = MarkerState(position = coordinates),
            ) {
                Image(
                    painter = painterResource(mapMarkerIcon(housingFormEnum)),
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * A typical static map displayed in Listing, with icon and title.
 */
@Composable
fun ListingMap(
    area: String,
    distanceToCoast: String?,
    distanceToWater: String?,
    latLng: LatLng,
    onMapClick: () -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterCoastDistanceClick: () -> Unit,
    housingFormEnum: HousingFormEnum,
    isWaterCoastDistanceVisible: Boolean = false
) {
    // The outer box spans the full width and centers the narrower content-width box inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = TorlenorSize.space_medium),
        contentAlignment = Alignment.Center
    ) {
        // The box is given the same height as the map, so the overlay card's alignment below is
        // measured against the map's area.
        Box(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .height(TorlenorSize.map_listing_height)
        ) {
            // Adapts the no-argument onMapClick to the (LatLng) -> Unit parameter by ignoring the
            // position.
            TorlenorMapForListing(
                coordinates = latLng,
                housingFormEnum = housingFormEnum,
                onMapClick = { onMapClick() }
            )

            // On screens narrower than device_size_small, the card takes the full width and sits
            // at the bottom center. Otherwise it takes half the width and sits at the center end.
            // The two checks use < and >=, so a width exactly equal to device_size_small gets the
            // half-width, CenterEnd layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth(
                        fraction = if (LocalConfiguration.current.screenWidthDp < TorlenorSize.device_size_small) {
                            1f
                        } else {
                            0.5f
                        }
                    )
                    .padding(TorlenorSize.space_large)
                    .align(
                        alignment = if (LocalConfiguration.current.screenWidthDp >= TorlenorSize.device_size_small) {
                            Alignment.CenterEnd
                        } else {
                            Alignment.BottomCenter
                        }
                    )
                    .clip(shape = RoundedCornerShape(TorlenorSize.default_corner_radius))
                    .background(color = MaterialTheme.colorScheme.f0())
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = TorlenorSize.space_medium),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The divider, pin and divider weights are 1 : 0.3 : 1, so the pin gets 0.3 /
                    // 2.3, about 13%, of the row width, and the lines fill the rest.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(TorlenorSize.space_medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Divider(
                            modifier = Modifier.weight(1f),
                            thickness = 1.dp,
                            color = TorlenorColors.dividerColor()
                        )
                        Icon(
                            painter = painterResource(Drawables.ic_map_top_pin),
                            contentDescription = "",
                            modifier = Modifier.weight(0.3f),
                            tint = Color.g()
                        )
                        Divider(
                            modifier = Modifier.weight(1f),
                            thickness = 1.dp,
                            color = TorlenorColors.dividerColor()
                        )
                    }

                    Text(
                        text = area,
                        modifier = Modifier.padding(TorlenorSize.space_medium),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.c(),
                        textAlign = TextAlign.a()
                    )

                    // Each distance line appears only when its string is non-null, so zero, one or
                    // two lines can show. Both lines call the same onWaterCoastDistanceClick, so
                    // the handler can't tell which one was tapped.
                    if (distanceToCoast != null) {
                        MapDistanceText(onWaterCoastDistanceClick, distanceToCoast)
                    }

                    if (distanceToWater != null) {
                        MapDistanceText(onWaterCoastDistanceClick, distanceToWater)
                    }

                    // Sends the listing's own latLng, not any tapped map position, to the
                    // directions callback.
                    TorlenorSecondaryButton(
                        text = stringResource(id = Strings.project_map_button_action),
                        icon = Drawables.ic_directions,
                        onClick = { onShowDirectionsClick(latLng) }
                    )
                }
            }
        }
    }
}

/**
 * Shows one tappable distance line. Because clickable comes after padding, only the text's inner
 * area responds to taps, not its padding.
 */
@Composable
fun MapDistanceText(onClick: () -> Unit, description: String) {
    Text(
        text = description,
        modifier = Modifier
            .padding(
                start = TorlenorSize.space_medium,
                end = TorlenorSize.space_medium,
                bottom = TorlenorSize.space_medium
            )
            .clickable { onClick() },
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.a(),
    )
}

@ThemesPreview
@Composable
fun ListingMapPreview() {
    TorlenorApp3 {
    }
}
