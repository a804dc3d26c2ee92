package se.torlenor.android.broker.search.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import se.torlenor.android.broker.search.tracking.BrokerSearchFilterTracker

@Composable
fun rememberBrokerSearchFilterTracker(
    analyticsComponent: AnalyticsComponent,
): BrokerSearchFilterTracker {
    // remember has no keys, so a different analyticsComponent passed later is ignored for this
    // composition.
    return remember {
        BrokerSearchFilterTracker(
            analyticsComponent = analyticsComponent,
        )
    }
}
