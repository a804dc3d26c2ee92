/*
 * Builds a BrokerAnalytics from the given analytics component once and keeps it, since remember
 * has no keys that would rebuild it.
 */
package se.torlenor.android.broker.search.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.BrokerAnalytics

@Composable
fun rememberBrokerSearchTracker(
    analyticsComponent: AnalyticsComponent,
): BrokerAnalytics {
    return remember {
        BrokerAnalytics(
            analyticsProvider = analyticsComponent,
        )
    }
}
