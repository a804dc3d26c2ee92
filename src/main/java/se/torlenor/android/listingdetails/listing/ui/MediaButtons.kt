/*
 * Shows a horizontally scrolling row of round media buttons for a listing (watch sold price, map,
 * floor plan, video and 3D), each added only when its flag or URL allows it. Every button's click
 * first reports the event through one shared ListingMediaTracker, then calls the matching callback
 * from the caller. Buttons keep a fixed left-to-right order. For example, with only showMap true
 * and both URLs null, the row holds just the map button.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined._3dRotation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.R
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.extensions.appendLayoutPlainParam
import se.torlenor.android.ui.components.details.CircleButton
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview
import tracking.ListingMediaTracker

@Suppress("LongParameterList")
@Composable
internal fun MediaButtons(
    showWatchSoldPrice: Boolean,
    showMap: Boolean,
    showFloorPlan: Boolean,
    videoUrl: String?,
    threeDUrl: String?,
    onWatchSoldPriceClick: () -> Unit,
    onMapClick: () -> Unit,
    onFloorPlanClick: () -> Unit,
    onVideoClick: (videoUrl: String) -> Unit,
    onThreeDClick: (videoUrl: String) -> Unit,
    page: ImageGalleryPage,
) {
    val ga4Tracker = LocalGa4Tracker.current
    // The tracker is built once, on first composition, and reused for every button; later changes
    // to page or to the provided GA4 tracker do not replace it.
    val listingMediaTracker by remember { mutableStateOf(ListingMediaTracker(ga4Tracker, page)) }

    Box(modifier = Modifier.fillMaxTorlenorContentWidth()) {
        LazyRow(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(
                    horizontal = TorlenorSize.space_medium,
                ),
        ) {
            // Each optional button is its own LazyRow item, so a false flag removes the button
            // entirely rather than leaving an empty slot.
            if (showWatchSoldPrice) {
                item {
                    // Keyed on the callback so the click lambda stays the same instance across
                    // recompositions and is rebuilt only when the caller passes a new callback.
                    val sendWatchSoldPriceClicked = remember(onWatchSoldPriceClick) {
                        {
                            // Tracking runs before the callback, so the event is recorded even if
                            // the callback navigates away.
                            listingMediaTracker.trackWatchSoldPriceClick()
                            onWatchSoldPriceClick()
                        }
                    }

                    CircleButton(
                        painter = painterResource(id = R.drawable.ic_monitor_selling_price),
                        contentDescription = stringResource(id = R.string.watch_sold_price),
                        onClick = sendWatchSoldPriceClicked,
                    )
                }
            }

            if (showMap) {
                item {
                    val sendMapClicked = remember(onMapClick) {
                        {
                            listingMediaTracker.trackMapClick()
                            onMapClick()
                        }
                    }

                    CircleButton(
                        painter = painterResource(id = R.drawable.ic_map),
                        contentDescription = stringResource(id = R.string.open_map),
                        onClick = sendMapClicked,
                    )
                }
            }

            if (showFloorPlan) {
                item {
                    val sendFloorPlanClicked = remember(onFloorPlanClick) {
                        {
                            listingMediaTracker.trackFloorPlanClick()
                            onFloorPlanClick()
                        }
                    }
                    CircleButton(
                        painter = painterResource(id = R.drawable.ic_floorplan),
                        contentDescription = stringResource(id = R.string.property_details_floorplan),
                        onClick = sendFloorPlanClicked,
                    )
                }
            }

            // A null or empty video URL hides the video button.
            if (videoUrl.isNotNullNorEmpty()) {
                item {
                    // The URL is a key as well as the callback, because the lambda captures it and
                    // would otherwise keep sending an old URL.
                    val sendVideoClicked = remember(onVideoClick, videoUrl) {
                        {
                            listingMediaTracker.trackVideoClick()
                            // The video URL gets the layout parameter from appendLayoutPlainParam
                            // before it reaches the callback.
                            onVideoClick(videoUrl.appendLayoutPlainParam())
                        }
                    }
                    CircleButton(
                        painter = painterResource(id = R.drawable.ic_video),
                        contentDescription = stringResource(id = R.string.property_details_video),
                        onClick = sendVideoClicked,
                    )
                }
            }

            // The 3D button follows the same null-or-empty rule as the video button.
            if (threeDUrl.isNotNullNorEmpty()) {
                item {
                    val sendThreeDClicked = remember(onThreeDClick, threeDUrl) {
                        {
                            listingMediaTracker.trackThreeDClick()
                            // Unlike the video URL, the 3D URL is passed on exactly as given.
                            onThreeDClick(threeDUrl)
                        }
                    }
                    // The 3D icon comes from the Material vector icon set, not from a drawable
                    // resource like the other buttons.
                    CircleButton(
                        painter = rememberVectorPainter(image = Icons.Outlined._3dRotation),
                        contentDescription = stringResource(id = R.string.property_details_three_d),
                        onClick = sendThreeDClicked,
                    )
                }
            }
        }
    }
}

/**
 * The preview wraps its content in the TorlenorApp3 theme so the buttons render with the app's
 * styling in every preview theme.
 */
@ThemesPreview
@Composable
fun MediaButtonsPreview() = TorlenorApp3 { MediaButtonsPreviewContent() }
