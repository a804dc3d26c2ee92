/*
 * Sends analytics for one broker profile page through a single AnalyticsComponent. There are three
 * outputs: a tracked-source event tagged with broker and agency ids, an Amplitude screen view, and
 * an event-logger screen view. The screen-view wrapper is fetched once at construction and reused
 * on every call to trackBrokerProfileScreen.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage

class BrokerProfilePageTracker(val analyticsProvider: AnalyticsComponent, val page: BrokerProfilePage) {

    val screenViewWrapper: AmpliScreenWrapper =
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(page)

    fun enableBrokerProfileTracking() {
        analyticsProvider.amplitudeTracker.getBrokerProfileWrapper(page).trackBrokerClicked(true)
    }

    fun trackBrokerProfileScreen() {
        // The source event goes out only when both brokerData and brokerId are non-null. agencyId
        // may be null and is passed on as it is, and the two screen views below are logged in
        // either case.
        page.brokerData?.brokerId?.let { brokerId ->
            analyticsProvider.trackingProvider.source.name("broker_profile_page")
                .withBrokerContext(brokerId)
                .withBrokerAgencyContext(page.brokerData?.agencyId)
                .send()
        }
        screenViewWrapper.trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }

    companion object {
        const val PAGE_VIEW_PRIORITY = 8
    }
}
