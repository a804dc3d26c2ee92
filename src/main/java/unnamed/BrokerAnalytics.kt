package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.BrokerBatchData
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchPage
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage

class BrokerAnalytics  @Inject constructor(
    private val analyticsProvider: AnalyticsComponent
) {
    /**
     * Both click methods resolve the wrapper for page and differ only in isPrimary.
     */
    fun trackBrokerClickedPrimary(brokerData: BrokerData, page: BrokerSearchScreenPage) {
        analyticsProvider.amplitudeTracker
            .getBrokerSearchWrapper(page)
            .trackBrokerClicked(brokerData, isPrimary = true)
    }

    fun trackBrokerClickedSecondary(brokerData: BrokerData, page: BrokerSearchScreenPage) {
        analyticsProvider.amplitudeTracker
            .getBrokerSearchWrapper(page)
            .trackBrokerClicked(brokerData, isPrimary = false)
    }

    /**
     * Records the screen view, then calls eventLogger().logEvents() on every screen view.
     */
    fun trackScreenView5(page: BrokerSearchPage) {
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(page).trackScreenView()
        analyticsProvider.eventLogger().logEvents()
    }

    fun trackBrokerSearch(batchData: BrokerBatchData,page: BrokerSearchScreenPage) {
        // countPage is reported as targetLocationCount and countTotal as expandedLocationCount.
        // Keep this mapping when the batch fields change.
        analyticsProvider.amplitudeTracker
            .getBrokerSearchWrapper(page)
            .trackBrokerSearchPerformed(
                targetLocationCount = batchData.countPage,
                expandedLocationCount = batchData.countTotal,
                upgradedBrokerCount = batchData.brokerUpgradedCount
            )
    }
}
