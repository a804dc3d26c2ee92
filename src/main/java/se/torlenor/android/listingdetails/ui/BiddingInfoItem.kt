/*
 * Shows the verified-bidding info content as a lazy list item and passes its click back with the
 * item's provider.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.apollo.type.VerifiedBiddingProvider

@Composable
internal fun LazyItemScope.BiddingInfoItem(
    verifiedBiddingProvider: VerifiedBiddingProvider,
    onBiddingInfoClick: (VerifiedBiddingProvider) -> Unit,
) {
    // The adapter is remembered with both the callback and the provider as keys, so a new one is
    // built only when either of them changes.
    BiddingNotOnGoingWithVerification(
        onBiddingInfoClick = remember(onBiddingInfoClick, verifiedBiddingProvider) {
            BiddingInfoClickAdapter(
                onBiddingInfoClick = onBiddingInfoClick,
                provider = verifiedBiddingProvider,
            )
        },
    )
}
