/*
 * Keeps one MyHomeTracker per valuation page across recompositions; only a page change, not a new
 * analytics component, rebuilds it.
 */
package se.torlenor.android.myhome.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import unnamed.AnalyticsComponent
import unnamed.MyHomeTracker

@Composable
fun rememberMyHomeTracker(
    analytics: AnalyticsComponent,
    page: MyHomeValuationPage,
): MyHomeTracker =
    remember(page) { MyHomeTracker(analytics, page) }
