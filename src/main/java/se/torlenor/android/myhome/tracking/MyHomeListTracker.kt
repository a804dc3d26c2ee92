/*
 * Keeps one list tracker, which is MyHomeListAnalytics under an alias, per list page across
 * recompositions.
 */
package se.torlenor.android.myhome.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.MyHomeListPage
import unnamed.AnalyticsComponent
import unnamed.MyHomeListAnalytics as MyHomeListTracker

@Composable
fun rememberMyHomeListTracker(
    analytics: AnalyticsComponent,
    page: MyHomeListPage,
): MyHomeListTracker {
    // A page change builds a new tracker, but an analytics change alone does not.
    return remember(page) { MyHomeListTracker(analytics, page) }
}
