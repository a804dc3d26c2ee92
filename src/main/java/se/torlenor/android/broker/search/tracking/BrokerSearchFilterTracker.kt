package se.torlenor.android.broker.search.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.model.AnalyticsScreen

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

/**
 * Tracks the broker search filter screen; its screen view goes to Amplitude and the event logger,
 * as the broker search screens' views do.
 */
class BrokerSearchFilterTracker(
    private val analyticsComponent: AnalyticsComponent,
) {
    private val page = object : Page {
        override val screen = AnalyticsScreen.BROKER_SEARCH_FILTER
    }

    fun trackScreenView() {
        analyticsComponent.amplitudeTracker.getScreenViewWrapper(page).trackScreenView()
        analyticsComponent.eventLogger.logScreenView()
    }
}
