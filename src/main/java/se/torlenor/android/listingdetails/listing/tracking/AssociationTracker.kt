/*
 * Builds a ListingPartnerLinkTracker for a listing page and holds it in composition, so each
 * recomposition reuses the same instance.
 */
package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.ListingPartnerLinkTracker

private const val ALLA_BRF = "Alla BRF"

@Composable
internal fun rememberAssociationTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): ListingPartnerLinkTracker {
    // Only page is a key: a new page builds a new tracker, but a changed analyticsComponent with
    // an equal page keeps the old one.
    return remember(page) {
        ListingPartnerLinkTracker(
            analyticsProvider = analyticsComponent,
            page = page,
        )
    }
}
