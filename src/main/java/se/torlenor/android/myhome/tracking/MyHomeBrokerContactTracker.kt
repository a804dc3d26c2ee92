/*
 * Keeps one MyHomeBrokerContactTracker per recommended-brokers page across recompositions.
 */
package se.torlenor.android.myhome.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import unnamed.AnalyticsComponent
import unnamed.MyHomeBrokerContactTracker

@Composable
fun rememberMyHomeBrokerContactTracker(
    analytics: AnalyticsComponent,
    page: MyHomeRecommendedBrokersPage,
): MyHomeBrokerContactTracker {
    // Only page is a remember key, so a different analytics component passed with the same page
    // keeps the earlier tracker.
    return remember(page) { MyHomeBrokerContactTracker(analytics, page) }
}
