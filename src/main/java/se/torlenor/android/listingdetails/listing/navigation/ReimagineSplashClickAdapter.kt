/*
 * Adapts ListingTracker to an (Int) -> Unit that reports each splash image click with its index.
 */
package se.torlenor.android.listingdetails.listing.navigation

import unnamed.ListingTracker

internal class ReimagineSplashClickAdapter(
    private val tracker: ListingTracker,
) : (Int) -> Unit {
    override fun invoke(index: Int) = tracker.trackReimagineSplashImageClicked(index)
}
