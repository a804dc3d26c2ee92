/*
 * Holds one composable lambda that renders OnlineShowingsSectionTablet from listOfLiveStreams. Its
 * collapse, expand and play callbacks are all no-ops.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OnlineShowingsSectionTabletKt` {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        OnlineShowingsSectionTablet(
            liveStreams = listOfLiveStreams,
            onCollapsed = { },
            onExpanded = { },
            onPlayStreamClick = { _, _ -> }
        )
    }

}
