package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import se.torlenor.android.listingdetails.listing.tracking.ListingBrokerContactTracker

@Composable
internal fun rememberListingBrokerContactTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): ListingBrokerContactTracker {
    // Keyed only on page. A new page builds a fresh tracker, but a changed analyticsComponent
    // alone keeps the old one.
    return remember(page) {
        ListingBrokerContactTracker(
            analyticsComponent = analyticsComponent,
            listingPage = page
        )
    }
}
