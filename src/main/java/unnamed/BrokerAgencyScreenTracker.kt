/*
 * Records broker agency screen analytics through two amplitude wrappers built once for the page,
 * plus a tracking event and an event-logger screen view.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.extensions.removeQueryParameters
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage

/**
 * Tracks the analytics events of the broker agency screen.
 */
class BrokerAgencyScreenTracker(
    private val analyticsProvider: AnalyticsComponent,
    private val page: BrokerAgencyPage
) : BrokerListTracker {

    private val screenViewWrapper = analyticsProvider.amplitudeTracker
        .getScreenViewWrapper(page)

    private val brokerAgencyWrapper =
        analyticsProvider.amplitudeTracker.getBrokerAgencyWrapper(page)

    override fun trackBrokerClick() {
        brokerAgencyWrapper.trackBrokerClicked()
    }

    fun trackLinkClick(url: String, linkText: String) {
        // Query parameters are removed from the URL first, so links that differ only in their
        // query are tracked alike.
        brokerAgencyWrapper.trackClick(url.removeQueryParameters(), linkText)
    }

    fun trackScreenView() {
        screenViewWrapper.trackScreenView()
        // The broker_agency_page event is sent only when the page has an agency id; the other two
        // screen-view calls always run.
        page.brokerData.agencyId?.let {
            analyticsProvider.trackingProvider.source
                .name("broker_agency_page")
                .withBrokerAgencyContext(it)
                .send()
        }
        analyticsProvider.eventLogger.logScreenView()

    }

    companion object
}
