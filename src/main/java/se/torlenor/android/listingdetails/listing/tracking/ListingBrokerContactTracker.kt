/*
 * Supplies a BrokerContactTracker for a listing page and keeps it across recompositions, so the
 * broker contact actions share one instance.
 */
package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.BrokerContactTracker

@Composable
internal fun rememberListingBrokerContactTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): BrokerContactTracker {
    // Only page is a key, so the tracker is rebuilt only when the page changes.
    return remember(page) {
        BrokerContactTracker(
            analyticsProvider = analyticsComponent,
            page = page,
        )
    }
}
