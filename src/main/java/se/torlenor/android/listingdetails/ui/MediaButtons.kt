/*
 * Shows a horizontally scrolling row of round icon-and-label buttons for a listing, one per flag
 * that is true, in a fixed order: sold price watch, map, floor plan, video, 3D. Each flag decides
 * only whether its button appears, and its paired callback is passed unchanged to that button as
 * the click handler. The composable holds no state of its own, so callers decide what to show and
 * what a click does. A preview shows it with every button enabled inside the app theme.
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
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Buttons for sold price watch, map, floor plan, video and 3D tour.
 */
@Composable
fun MediaButtons(
    showWatchSoldPrice: Boolean,
    onWatchSoldPriceClick: () -> Unit,
    showMap: Boolean,
    onMapClick: () -> Unit,
    showFloorPlan: Boolean,
    onFloorPlanClick: () -> Unit,
    showVideo: Boolean,
    onVideoClick: () -> Unit,
    show3D: Boolean,
    on3DClick: () -> Unit,
) {
    // The Box centers the row within the area set by multiScreenWidthContent, while the row itself
    // is limited to the Torlenor content width.
    Box(modifier = Modifier.multiScreenWidthContent(), contentAlignment = Alignment.Center) {
        // LazyRow lets the user scroll sideways when the buttons are wider than the content width,
        // and it only composes items as they come into view.
        LazyRow(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(horizontal = TorlenorSize.space_medium),
        ) {
            // Each false flag adds no item, so the remaining buttons close up with no gap. If all
            // five flags are false, the row is empty but the Box is still laid out.
            if (showWatchSoldPrice) {
                // The item has no key, so it is identified by its position. Turning one flag on or
                // off shifts the position of every button after it.
                item {
                    // The icon and label are looked up from resources inside the item, so they
                    // follow the current configuration.
                    CircleButton(
                        icon = painterResource(DrawableIds.ic_monitor_selling_price),
                        text = stringResource(id = ResourceIds.watch_sold_price),
                        onClick = onWatchSoldPriceClick,
                    )
                }
            }
            if (showMap) {
                item {
                    CircleButton(
                        icon = painterResource(DrawableIds.ic_map),
                        text = stringResource(id = ResourceIds.open_map),
                        onClick = onMapClick,
                    )
                }
            }
            if (showFloorPlan) {
                item {
                    CircleButton(
                        icon = painterResource(DrawableIds.ic_floorplan),
                        text = stringResource(id = ResourceIds.property_details_floorplan),
                        onClick = onFloorPlanClick,
                    )
                }
            }
            if (showVideo) {
                item {
                    CircleButton(
                        icon = painterResource(DrawableIds.ic_video),
                        text = stringResource(id = ResourceIds.property_details_video),
                        onClick = onVideoClick,
                    )
                }
            }
            // This is always the last button. For example, with only showMap and show3D true, the
            // map is at index 0 and the 3D tour at index 1.
            if (show3D) {
                item {
                    CircleButton(
                        icon = painterResource(DrawableIds.ic_3d),
                        text = stringResource(id = ResourceIds.property_details_three_d),
                        onClick = on3DClick,
                    )
                }
            }
        }
    }
}

@Composable
@ThemesPreview
fun MediaButtonsPreview() {
    // TorlenorApp3 supplies the app theme so the preview renders as in the app. Every flag is on so
    // all five buttons show.
    TorlenorApp3 {
        // The callbacks are empty lambdas, so tapping a button in the preview does nothing.
        MediaButtons(
            showWatchSoldPrice = true,
            onWatchSoldPriceClick = {},
            showMap = true,
            onMapClick = {},
            showFloorPlan = true,
            onFloorPlanClick = {},
            showVideo = true,
            onVideoClick = {},
            show3D = true,
            on3DClick = {},
        )
    }
}
