/*
 * Draws a row of round action buttons for a sold listing inside the app theme. A Box spans the
 * content width across screen sizes and aligns a LazyRow to its start. The row holds a map button
 * and a floor-plan button, and each is added only when its flag is true. Taps go straight to the
 * callbacks the caller passes in. If both flags are false, the row is empty but the Box is still
 * laid out.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.details.CircleButton
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.components.multiScreenWidthContent
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun SoldListingMediaButtons(
    showMapButton: Boolean,
    onMapClick: () -> Unit,
    showFloorPlanButton: Boolean,
    onFloorPlanClick: () -> Unit,
) {
    TorlenorApp3 {
        Box(
            modifier = Modifier.multiScreenWidthContent(),
            contentAlignment = Alignment.CenterStart
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxTorlenorContentWidth()
                    .padding(start = TorlenorSize.space_medium),
            ) {
                // Items appear in the order they are declared, so the map button comes first when
                // both buttons are shown.
                if (showMapButton) {
                    item {
                        CircleButton(
                            icon = painterResource(DrawableIds.ic_map),
                            text = stringResource(ResourceIds.open_map),
                            onClick = onMapClick
                        )
                    }
                }

                // If only this flag is true, the floor-plan button takes the first slot after the
                // start padding.
                if (showFloorPlanButton) {
                    item {
                        CircleButton(
                            icon = painterResource(DrawableIds.ic_floorplan),
                            text = stringResource(ResourceIds.property_details_floorplan),
                            onClick = onFloorPlanClick
                        )
                    }
                }
            }
        }
    }
}
