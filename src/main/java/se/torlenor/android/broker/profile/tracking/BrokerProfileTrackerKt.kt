/*
 * Creates a BrokerProfilePageTracker for a broker profile page and keeps it across recompositions.
 */
package se.torlenor.android.broker.profile.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import unnamed.AnalyticsComponent
import unnamed.BrokerProfilePageTracker

@Composable
fun rememberBrokerProfileTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerProfilePage,
): BrokerProfilePageTracker = remember(page) {
    BrokerProfilePageTracker(
        analyticsProvider = analyticsComponent,
        page = page,
    )
}
