/*
 * Gives a composable a listing collection detail tracker, taken from the amplitude tracker and
 * kept across recompositions.
 */
package se.torlenor.android.collections.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ListingCollectionDetailPage
import unnamed.AnalyticsComponent
import unnamed.ListingCollectionDetailTracker

@Composable
internal fun rememberListingCollectionDetailTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingCollectionDetailPage,
): ListingCollectionDetailTracker {
    // page serves only as the remember key, so a new page fetches a fresh wrapper while the same
    // page reuses the old one.
    return remember(page) {
        analyticsComponent.amplitudeTracker.getListingCollectionDetailWrapper()
    }
}
