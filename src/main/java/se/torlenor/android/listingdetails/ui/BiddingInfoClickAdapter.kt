/*
 * Wraps a callback that takes a provider as a no-argument function, so callers that expect () ->
 * Unit can trigger it for one fixed provider.
 */
package se.torlenor.android.listingdetails.ui

import se.torlenor.android.apollo.type.VerifiedBiddingProvider

/** Invokes [onBiddingInfoClick] with the bound [provider]. */
internal class BiddingInfoClickAdapter(
    private val onBiddingInfoClick: (VerifiedBiddingProvider) -> Unit,
    private val provider: VerifiedBiddingProvider,
) : () -> Unit {
    override fun invoke() {
        onBiddingInfoClick(provider)
    }
}
