/*
 * Gives composables a BrokerClickContactTracker that is kept across recompositions and rebuilt
 * only when page changes, so a new analyticsComponent alone keeps the old tracker.
 */
@file:JvmName("BrokerContactTrackerKt")

package se.torlenor.android.common.analytics.ga4.trackers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import unnamed.AnalyticsComponent
import unnamed.BrokerClickContactTracker

@Composable
fun rememberBrokerContactTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerClickPage
) = remember(page) {
    BrokerClickContactTracker(
        page = page,
        analytics = analyticsComponent
    )
}
