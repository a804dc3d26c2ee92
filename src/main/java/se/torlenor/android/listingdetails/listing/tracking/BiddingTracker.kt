/*
 * Supplies a BiddingLinkTracker for a listing page and keeps it across recompositions, so calls
 * from the screen share one instance.
 */
package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.BiddingLinkTracker

@Composable
internal fun rememberBiddingTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): BiddingLinkTracker {
    // Recreated only when page compares unequal to the previous key.
    return remember(page) {
        BiddingLinkTracker(
            analyticsProvider = analyticsComponent,
            page = page,
        )
    }
}
