/*
 * Supplies a BrokerLinkTracker for a listing page and keeps it across recompositions, so the
 * read-more actions share one instance.
 */
package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.BrokerLinkTracker

@Composable
internal fun rememberReadMoreTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): BrokerLinkTracker {
    // Only page is a key, so the analyticsComponent from first creation stays in use for that
    // page.
    return remember(page) {
        BrokerLinkTracker(
            analyticsProvider = analyticsComponent,
            page = page,
        )
    }
}
