/*
 * Renders the ongoing-bidding row for a lazy list. It binds the given verified bidding provider
 * into the info-click callback, so the inner composable needs no provider argument.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import se.torlenor.android.apollo.type.VerifiedBiddingProvider

@Composable
internal fun LazyItemScope.biddingOnGoingWithVerificationItem(
    onBiddingClick: () -> Unit,
    onBiddingInfoClick: (VerifiedBiddingProvider) -> Unit,
    verifiedBiddingProvider: VerifiedBiddingProvider,
) {
    BiddingOnGoingWithVerification(
        onBiddingClick,
        { onBiddingInfoClick(verifiedBiddingProvider) },
    )
}
