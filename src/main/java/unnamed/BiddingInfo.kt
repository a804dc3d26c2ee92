package unnamed

import se.torlenor.android.apollo.type.VerifiedBiddingProvider

/**
 * Bidding on a listing, as the listing mappers build it: whether bidding has started, the
 * verified-bidding provider if any, and whether the bidding is verified.
 */
data class BiddingInfo(
    val isBidding: Boolean,
    val provider: VerifiedBiddingProvider?,
    val startingBid: Boolean,
)
