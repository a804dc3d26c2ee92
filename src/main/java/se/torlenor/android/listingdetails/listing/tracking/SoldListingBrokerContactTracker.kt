/*
 * Builds the SoldListingBrokerContactTracker from the contact form package for a sold listing page
 * and keeps it in composition, so recompositions reuse one instance.
 */
package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import se.torlenor.android.contactform.listing.broker.tracking.SoldListingBrokerContactTracker

@Composable
internal fun rememberSoldListingBrokerContactTracker(
    analyticsComponent: AnalyticsComponent,
    soldListingPage: ListingOrSoldPage.SoldListingPage
): SoldListingBrokerContactTracker {
    // Keyed on soldListingPage alone, so the tracker is rebuilt only when that page changes and
    // not when analyticsComponent does.
    return remember(soldListingPage) {
        SoldListingBrokerContactTracker(
            analyticsComponent = analyticsComponent,
            soldListingPage = soldListingPage,
        )
    }
}
