/*
 * Builds a Compose-remembered tracker for the show-all-brokers page that sends broker clicks and
 * screen views to analytics. The screen-view wrapper is fetched once per tracker, while each click
 * asks the amplitudeTracker for a fresh page wrapper.
 */
package se.torlenor.android.broker.agency.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage
import unnamed.AnalyticsComponent
import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import unnamed.BrokerListTracker

@Composable
fun rememberBrokerAgencyBrokersTracker(
    analyticsComponent: AnalyticsComponent,
    page: BrokerAgencyShowAllBrokersPage,
): BrokerAgencyBrokersTracker {
    // Keyed on page only, so a different analyticsComponent with the same page keeps the earlier
    // tracker.
    return remember(page) {
        BrokerAgencyBrokersTracker(
            analyticsProvider = analyticsComponent,
            page = page
        )
    }
}

data class BrokerAgencyBrokersTracker(
    val analyticsProvider: AnalyticsComponent,
    val page: BrokerAgencyShowAllBrokersPage,
) : BrokerListTracker {
    private val screenViewWrapper: AmpliScreenWrapper =
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(page)

    override fun trackBrokerClick() {
        analyticsProvider.amplitudeTracker.getBrokerAgencyShowAllBrokersWrapper(page).trackBrokerClicked()
    }

    /**
     * Reports the same view to both analytics sinks.
     */
    fun trackScreenView() {
        screenViewWrapper.trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }
}
