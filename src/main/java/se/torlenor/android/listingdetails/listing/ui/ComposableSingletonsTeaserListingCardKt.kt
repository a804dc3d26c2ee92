/*
 * Holds one composable lambda that renders TeaserListingCard with TeaserListingCardState.sample()
 * and a no-op onClick.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TeaserListingCardKt` {
    internal val `lambda$1493218984`: @Composable () -> Unit = {
        TeaserListingCard(
            state = TeaserListingCardState.sample(),
            onClick = { },
        )
    }
}
