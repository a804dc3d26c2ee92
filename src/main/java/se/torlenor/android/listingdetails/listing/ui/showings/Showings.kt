/*
 * Shows one open-house showing as a clickable floating list item, with an open-house icon and text
 * formatted from the OpenHouse. A click runs the caller's callback and then reports the click to
 * two analytics trackers: a GA4 tracker, which gets the item's index, and a Snowplow tracker,
 * which gets the listing id. The preview functions below render sample showings inside NestApp.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import formatting.toShowingText
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.snowplow.LocalSnowplowTracker
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItemAction
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import tracking.ShowingsGa4Tracker
import tracking.ShowingsSnowplowTracker

@Composable
fun Showings(
    openHouse: OpenHouse,
    listingPage: ListingPage,
    index: Int,
    listingId: String,
    onShowingClick: () -> Unit,
) {
    val snowplowTracker = LocalSnowplowTracker.current
    val ga4Tracker = LocalGa4Tracker.current
    // remember has no keys, so both trackers are built once, from the values present at first
    // composition, and kept across recompositions; a later listingPage is not picked up.
    val showingsTracker by remember { mutableStateOf(ShowingsGa4Tracker(ga4Tracker, listingPage)) }
    val showingsSnowplowTracker by remember { mutableStateOf(ShowingsSnowplowTracker(snowplowTracker)) }

    NestFloatingListItem(
        action = FloatingListItemAction.clickable(
            onClick = {
                onShowingClick()
                showingsTracker.trackShowingClick(index)
                showingsSnowplowTracker.trackShowingClick(listingId)
            },
        ),
        text = openHouse.toShowingText(),
        leadingIcon = NestArtwork.Icon(NestTheme.icons.openHouse),
    )
}

@ThemesPreview
@Composable
fun ShowingsWithAllInfoPreview() {
    // NestApp supplies the theme the preview needs.
    NestApp {
        PreviewShowings1()
    }
}

@ThemesPreview
@Composable
fun ShowingsWithEndDateInfoPreview() {
    NestApp {
        PreviewShowings3()
    }
}

@ThemesPreview
@Composable
fun ShowingsWithoutEndDataPreview() {
    NestApp {
        PreviewShowings2()
    }
}
