package unnamed

import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage

data class BrokerAgencyBrokersTracker(
    val analyticsProvider: AnalyticsProvider,
    val page: BrokerAgencyShowAllBrokersPage,
) : Trackable {
    /**
     * Built once when the tracker is created, so repeated trackScreenView calls reuse this
     * wrapper.
     */
    private val screenViewWrapper: AmpliScreenWrapper =
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(page)

    override fun trackShowAllBrokers() {
        analyticsProvider.amplitudeTracker.getBrokerAgencyShowAllBrokersWrapper(page).track()
    }

    /**
     * Logs the screen view through both the wrapper and the event logger.
     */
    fun trackScreenView() {
        screenViewWrapper.trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }
}
