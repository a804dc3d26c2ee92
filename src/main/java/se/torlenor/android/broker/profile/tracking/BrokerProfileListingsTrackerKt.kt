/*
 * Builds a BrokerProfileTracker for a broker listings page, using one AnalyticsComponent both as
 * its analytics provider and to build its CardsTracker.
 */
package se.torlenor.android.broker.profile.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerProfileListingsPage
import unnamed.AnalyticsComponent
import unnamed.BrokerProfileTracker
import unnamed.CardsTracker

@Composable
fun rememberBrokerProfileListingsTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerProfileListingsPage,
): BrokerProfileTracker = remember(page) {
    BrokerProfileTracker(
        analyticsProvider = analyticsComponent,
        cardsTracker = CardsTracker(analyticsComponent),
        page = page,
    )
}
