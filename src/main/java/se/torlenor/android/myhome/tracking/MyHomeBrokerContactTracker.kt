package se.torlenor.android.myhome.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import unnamed.AnalyticsComponent
import unnamed.BrokerContactTracker8

@Composable
fun rememberMyHomeBrokerContactTracker(
    analytics: AnalyticsComponent,
    page: MyHomeRecommendedBrokersPage,
): BrokerContactTracker8 {
    // Keyed on page only, so a changed analytics keeps the old tracker until page changes.
    return remember(page) { BrokerContactTracker8(analytics, page) }
}
