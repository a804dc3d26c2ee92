/*
 * Keeps two composable lambdas that render BiddingSection, one with the sample info card state and
 * one with an informational card.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

// Preview content for the bidding section.
internal object BiddingComposableSingletons {
    val biddingSectionLambda: @Composable () -> Unit = {
        BiddingSection(InfoCardState.sample)
    }

    /**
     * Passes a fixed informational text instead of the sample, to show the informational variant.
     */
    val verifiedBiddingLambda: @Composable () -> Unit = {
        BiddingSection(
            InfoCardState.Informational("Verifierad budgivning"),
        )
    }
}
