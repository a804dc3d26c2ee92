/*
 * Holds one composable lambda that renders OnlineShowingsSection from listOfLiveStreams. Its
 * collapse, expand and play callbacks are all no-ops.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OnlineShowingsSectionKt` {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        OnlineShowingsSection(
            liveStreams = listOfLiveStreams,
            onCollapsed = { },
            onExpanded = { },
            onPlayStreamClick = { _, _ -> }
        )
    }

}
