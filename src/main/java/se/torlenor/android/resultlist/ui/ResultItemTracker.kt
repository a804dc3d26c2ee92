/*
 * Sends a broker-tip event through trackBrokerTipPrevious. Each call joins the index passed in
 * with details of the tip and page captured at construction.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker

internal class ResultItemTracker(
    private val tracker: Ga4ResultListTracker,
    private val brokerTip: BrokerTip,
    private val page: Page
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // A null agency name or profile URL becomes an empty string, so the tracker always gets
        // non-null text.
        val brokerAgencyName = brokerTip.brokerAgencyName.orEmpty()
        val brokerProfileUrl = brokerTip.brokerProfileUrl.orEmpty()
        // This is the number of listings in the tip, e.g. 0 when the list is empty.
        val numberOfListings = brokerTip.listings.size
        tracker.trackBrokerTipPrevious(
            index,
            brokerAgencyName,
            brokerProfileUrl,
            numberOfListings,
            page
        )
    }
}
