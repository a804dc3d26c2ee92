package se.torlenor.android.broker.profile.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import unnamed.AnalyticsComponent
import unnamed.BrokerProfileTracker3

/**
 * Keyed on page only, so a new analyticsComponent with the same page keeps the earlier tracker.
 */
@Composable
fun rememberBrokerProfileTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerProfilePage,
): BrokerProfileTracker3 = remember(page) {
    BrokerProfileTracker3(
        analyticsProvider = analyticsComponent,
        page = page,
    )
}
