/*
 * Gives a Compose screen one BrokerAgencyListingsTracker built from the analytics component and
 * the listings page.
 */
package se.torlenor.android.broker.agency.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyListingsPage
import unnamed.AnalyticsComponent
import se.torlenor.android.broker.agency.tracking.BrokerAgencyListingsTracker

@Composable
fun rememberBrokerAgencyListingsTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerAgencyListingsPage,
): BrokerAgencyListingsTracker {
    // Recreated only when page changes, so a new analyticsComponent alone reuses the old tracker.
    return remember(page) {
        BrokerAgencyListingsTracker(
            analyticsComponent = analyticsComponent,
            page = page
        )
    }
}
