package se.torlenor.android.broker.profile.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerProfileListingsPage
import unnamed.AnalyticsComponent
import se.torlenor.android.broker.profile.tracking.BrokerProfileListingsTracker
import unnamed.CardsTracker

/**
 * Keyed on page only, so a new analyticsComponent with the same page keeps the earlier tracker and
 * its CardsTracker.
 */
@Composable
fun rememberBrokerProfileListingsTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerProfileListingsPage,
): BrokerProfileListingsTracker = remember(page) {
    BrokerProfileListingsTracker(
        analyticsComponent = analyticsComponent,
        cardsTracker = CardsTracker(analyticsComponent),
        page = page,
    )
}
