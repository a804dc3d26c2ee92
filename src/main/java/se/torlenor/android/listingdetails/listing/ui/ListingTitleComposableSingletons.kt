/*
 * Keeps three composable lambdas for ListingTitle: the preview state as is, and two copies that
 * drop the price and differ only in isTeaserLocked.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

// Preview content for the listing title in its different states.
internal object ListingTitleComposableSingletons {
    val listingTitleLambda: @Composable () -> Unit = {
        ListingTitle(
            state = ListingTitleState.previewState,
        )
    }

    /**
     * The copy clears price, turns on showPriceOnRequest and sets isTeaserLocked to true.
     */
    val listingTitleFlaggedLambda: @Composable () -> Unit = {
        ListingTitle(
            state = ListingTitleState.previewState.copy(
                price = null,
                showPriceOnRequest = true,
                isTeaserLocked = true
            ),
        )
    }

    /**
     * Same as the flagged variant except that isTeaserLocked is false.
     */
    val listingTitleUnflaggedLambda: @Composable () -> Unit = {
        ListingTitle(
            state = ListingTitleState.previewState.copy(
                price = null,
                showPriceOnRequest = true,
                isTeaserLocked = false
            ),
        )
    }
}
