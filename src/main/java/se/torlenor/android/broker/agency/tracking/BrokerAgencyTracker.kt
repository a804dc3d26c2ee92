/*
 * Remembers a BrokerAgencyScreenTracker for a broker agency page so that recompositions reuse the
 * same instance.
 */
package se.torlenor.android.broker.agency.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import unnamed.AnalyticsComponent
import unnamed.BrokerAgencyScreenTracker

@Composable
fun rememberBrokerAgencyTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerAgencyPage,
): BrokerAgencyScreenTracker {
    // Only page is the key, so a changed analyticsComponent does not rebuild the tracker.
    return remember(page) {
        BrokerAgencyScreenTracker(
            analyticsProvider = analyticsComponent,
            page = page
        )
    }
}
