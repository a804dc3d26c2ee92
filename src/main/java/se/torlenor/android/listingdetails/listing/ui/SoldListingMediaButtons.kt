/*
 * Shows a horizontal row of circular buttons for a sold listing: a map button and a floor-plan
 * button, each added only when its flag is true. Each click runs the caller's callback and reports
 * the click to a MediaTracker built from the GA4 tracker and gallery page, kept across
 * recompositions. The preview composable sets up the theme but draws no buttons.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.R.drawable as DrawableRes
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.ui.components.details.CircleButton
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme
import tracking.MediaTracker

@Composable
fun SoldListingMediaButtons(
    showMapButton: Boolean,
    onMapClick: () -> Unit,
    showFloorPlanButton: Boolean,
    onFloorPlanClick: () -> Unit,
    page: ImageGalleryPage,
) {

    val ga4Tracker = LocalGa4Tracker.current
    // remember has no keys, so the tracker keeps the ga4Tracker and page from the first
    // composition; a later change to page does not build a new tracker.
    val ga4MapTracker by remember { mutableStateOf(MediaTracker(ga4Tracker, page)) }

    TorlenorApp3 {
        Box(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxTorlenorContentWidth()
                    .padding(start = TorlenorSize.space_medium),
            ) {
                // When both flags are false the row has no items, but the Box still takes the full
                // content width.
                if (showMapButton) {
                    item {
                        CircleButton(
                            painterResource(DrawableRes.ic_map),
                            stringResource(StringRes2.open_map),
                            {
                                // The map callback runs before the click is reported.
                                onMapClick()
                                ga4MapTracker.trackMapClick()
                            }
                        )
                    }
                }
                if (showFloorPlanButton) {
                    item {
                        CircleButton(
                            painterResource(DrawableRes.ic_floorplan),
                            stringResource(StringRes2.property_details_floorplan),
                            {
                                // For the floor plan, the click is reported before the callback
                                // runs.
                                ga4MapTracker.trackFloorPlanClick()
                                onFloorPlanClick()
                            },
                        )
                    }
                }
            }
        }
    }
}


@Preview
@Composable
fun SoldListingMediaButtonsPreview() {
    // The theme wraps empty content, so the preview renders nothing from SoldListingMediaButtons.
    TorlenorTheme {
    }
}
