/*
 * Builds the SoldListingTracker for a sold listing page once and reuses it on every recomposition
 * while that page stays equal.
 */
package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.SoldListingTracker

@Composable
internal fun rememberSoldListingTracker(
    analyticsComponent: AnalyticsComponent,
    soldListingPage: ListingOrSoldPage.SoldListingPage
): SoldListingTracker {
    return remember(soldListingPage) {
        // Arguments are passed by position: analyticsComponent first, then the sold page.
        SoldListingTracker(analyticsComponent, soldListingPage)
    }
}
