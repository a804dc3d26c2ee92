/*
 * Renders a listing's location section: a fixed-height map with a Street View toggle, covered by a
 * card that shows the area name, optional distance lines and a directions button. The
 * ListingMapState overload unpacks its state into the parameter-based ListingMap, which builds the
 * layout from MapDistanceText and StreetViewButton. The only local state is whether Street View is
 * open; the button sets it and StreetViewScreen's dismiss callback clears it. Every other click is
 * passed to a callback from the caller.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.mapsui.components.TorlenorMapForListing
import unnamed.ListingMapState
import unnamed.NestIcon
import unnamed.NestSpaceNormalPlus
import unnamed.R

/**
 * A null areaDistance or coastDistance leaves out that line. Both distance lines call the same
 * onWaterCoastDistanceClick. latLng places the map, opens Street View and is handed back to
 * onShowDirectionsClick.
 */
@Composable
fun ListingMap(
    area: String,
    areaDistance: String?,
    coastDistance: String?,
    latLng: LatLng,
    onMapClickCallback: () -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterCoastDistanceClick: () -> Unit,
    housingFormGroup: HousingFormGroup,
) {
    // The outer box spans the full width and centers the inner box, whose width
    // fillMaxTorlenorContentWidth limits.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.spaceNormal),
        contentAlignment = Alignment.Center,
    ) {
        // This height matches the map's own 520.dp, so the card's alignment is measured against
        // the map's edges.
        Box(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .height(520.dp),
        ) {
            // remember keeps the flag across recompositions, but it starts again as false whenever
            // ListingMap re-enters composition, so Street View always begins closed.
            var mapVisible by remember { mutableStateOf(false) }
            // The button and the Street View screen are both placed in topLeftContent, so the
            // screen is composed inside that slot while mapVisible is true.
            TorlenorMapForListing(
                lng = latLng,
                group = housingFormGroup,
                modifier = Modifier
                    .height(520.dp),
                onMapClick = { onMapClickCallback() },
                topLeftContent = {
                    StreetViewButton(
                        modifier = Modifier
                            .padding(NestTheme.size.spaceSmall),
                        onClick = { mapVisible = true },
                    )

                    if (mapVisible) {
                        // The first argument clears the flag; it is the only path that closes the
                        // screen once it is open.
                        StreetViewScreen(
                            { mapVisible = false },
                            latLng,
                        )
                    }
                },
            )

            // Info card drawn on top of the map: to the side on large screens, at the bottom otherwise
            Box(
                modifier = Modifier
                    .fillMaxWidth(if (relativeScreenSize() >= SizeClass.ExtraLarge) 0.5f else 1f)
                    .padding(NestTheme.size.spaceLarge)
                    .align(if (relativeScreenSize() >= SizeClass.ExtraLarge) Alignment.CenterEnd else Alignment.BottomCenter)
                    .clip(NestTheme.shape.rounded.small)
                    .background(NestTheme.colors.background.card),
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(NestTheme.size.spaceNormal),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The weights 1, 0.3 and 1 give the pin 0.3 / 2.3, or about 13% of the row.
                    // Each divider takes about 43.5%, so the pin stays centered between two equal
                    // lines.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(NestTheme.size.spaceNormal),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        HorizontalDivider(
                            modifier = Modifier.weight(1f),
                            thickness = 1.dp,
                            color = NestTheme.colors.border.divider,
                        )
                        NestIcon(
                            type = IconType.Pin,
                            modifier = Modifier.weight(0.3f),
                        )
                        HorizontalDivider(
                            modifier = Modifier.weight(1f),
                            thickness = 1.dp,
                            color = NestTheme.colors.border.divider,
                        )
                    }

                    Text(
                        text = area,
                        modifier = Modifier.padding(NestTheme.size.spaceNormal),
                        color = NestTheme.colors.text.primary,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = NestTheme.typography.body,
                    )

                    // When areaDistance is present, TranslationProvider takes the raw string and
                    // passes resolvedDistance to its lambda. That value, not the raw input,
                    // becomes the shown text.
                    if (areaDistance == null) {
                        // show nothing
                    } else {
                        TranslationProvider(
                            areaDistance,
                        ) { resolvedDistance ->
                            MapDistanceText(onClick = onWaterCoastDistanceClick, text = resolvedDistance)
                        }
                    }

                    // This follows the areaDistance pattern. Both lines share one click callback,
                    // so a caller cannot tell which line was tapped.
                    if (coastDistance == null) {
                        // show nothing
                    } else {
                        TranslationProvider(
                            coastDistance,
                        ) { resolvedDistance ->
                            MapDistanceText(onClick = onWaterCoastDistanceClick, text = resolvedDistance)
                        }
                    }

                    // The lambda captures latLng, so the directions callback gets the same
                    // coordinates that place the map.
                    NestButton(
                        label = stringResource(R.string.project_map_button_action),
                        icon = ButtonIcon.LeadingIcon(
                            IconType.Car,
                        ),
                        variant = ButtonVariant.Secondary,
                        onClick = { onShowDirectionsClick(latLng) },
                    )
                }
            }
        }
    }
}

/**
 * Both distances are non-null here, so the preview shows every part of the card. The two preview
 * annotations render it across the theme and accessibility variants they define.
 */
@ThemesPreview
@AccessibilityPreview
@Composable
fun ListingMapPreview() {
    NestTheme {
        ListingMap(
            area = "Norrköping",
            areaDistance = "0,3 km",
            coastDistance = "12 km",
            latLng = LatLng(0.0, 0.0),
            onMapClickCallback = {},
            onShowDirectionsClick = {},
            onWaterCoastDistanceClick = {},
            housingFormGroup = HousingFormGroup.APARTMENTS,
        )
    }
}

/**
 * The click handler forwards to onClick with no arguments. There is no top padding, so the
 * preceding element controls the gap above. Padding comes before clickable, so only the text
 * itself responds to taps and the padded margin does not.
 */
@Composable
fun MapDistanceText(
    onClick: () -> Unit,
    text: String,
) {
    Text(
        modifier =
            Modifier
                .padding(
                    start = NestTheme.size.spaceNormal,
                    end = NestTheme.size.spaceNormal,
                    bottom = NestTheme.size.spaceNormal,
                ).clickable { onClick() },
        textAlign = TextAlign.Center,
        style = NestTheme.typography.body,
        color = NestTheme.colors.text.primary,
        text = text,
    )
}

/**
 * This emits two siblings: the button and then a NestSpaceNormalPlus spacer. Where the spacer
 * lands depends on how topLeftContent's container arranges its children.
 */
@Composable
private fun StreetViewButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The wrapping lambda calls onClick on each press. Container and content colors come from
    // NestTheme rather than the Material defaults.
    ElevatedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = NestTheme.shape.rounded.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = NestTheme.colors.background.button,
            contentColor = NestTheme.colors.text.button,
        ),
        contentPadding = PaddingValues(NestTheme.size.spaceNormal),
    ) {
        Text(text = "Street View")
    }
    NestSpaceNormalPlus()
}

/**
 * waterDistance maps to areaDistance. onShowDirectionsClick is wrapped because the state's
 * callback takes no arguments, so the LatLng the inner overload passes is dropped. onMapClick and
 * onWaterCoastDistanceClick are passed through unchanged.
 */
@Composable
fun ListingMap(state: ListingMapState) {
    ListingMap(
        area = state.area,
        areaDistance = state.waterDistance,
        coastDistance = state.coastDistance,
        latLng = state.latLng,
        onMapClickCallback = state.onMapClick,
        onShowDirectionsClick = { state.onShowDirectionsClick() },
        onWaterCoastDistanceClick = state.onWaterCoastDistanceClick,
        housingFormGroup = state.housingFormGroup,
    )
}
