/*
 * Sends broker-search analytics to the tracker held by an injected AnalyticsComponent. Click and
 * search events go through a search wrapper chosen for the given screen page. Screen views go both
 * to a page-specific screen-view wrapper and to the event logger.
 */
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
     * The primary and secondary click methods differ only in the isAgency flag: it is true here
     * and false in the secondary variant.
     */
    fun trackBrokerClickedPrimary(brokerData: BrokerData, page: BrokerSearchScreenPage) {
        analyticsProvider.amplitudeTracker
            .getBrokerSearchWrapper(page)
            .trackBrokerClicked(brokerData, isAgency = true)
    }

    fun trackBrokerClickedSecondary(brokerData: BrokerData, page: BrokerSearchScreenPage) {
        analyticsProvider.amplitudeTracker
            .getBrokerSearchWrapper(page)
            .trackBrokerClicked(brokerData, isAgency = false)
    }

    fun trackScreenView(page: BrokerSearchPage) {
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(page).trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }

    /**
     * Passes the batch's page result count, total result count and upgraded-broker count to the
     * tracker's named parameters.
     */
    fun trackBrokerSearch(batchData: BrokerBatchData,page: BrokerSearchScreenPage) {
        analyticsProvider.amplitudeTracker
            .getBrokerSearchWrapper(page)
            .trackBrokerSearchPerformed(
                pageCount = batchData.resultCountPage,
                total = batchData.resultCountTotal,
                upgradedBrokersCount = batchData.resultBrokerUpgradedCount
            )
    }
}
