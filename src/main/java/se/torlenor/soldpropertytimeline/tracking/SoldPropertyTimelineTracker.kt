/*
 * Creates a SaleHistoryTracker for the composition and keeps the same instance across
 * recompositions until the page changes; a new analytics argument alone does not recreate it.
 */
package se.torlenor.soldpropertytimeline.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.AnalyticsComponent
import unnamed.SaleHistoryTracker

@Composable
internal fun rememberSoldPropertyTimelineTracker(
    analytics: AnalyticsComponent,
    page: ListingOrSoldPage,
): SaleHistoryTracker {
    return remember(page) {
        SaleHistoryTracker(analytics, page)
    }
}
