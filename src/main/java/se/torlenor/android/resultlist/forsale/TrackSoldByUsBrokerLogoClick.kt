/*
 * Sends a GA4 broker-logo click for the sold-by-us section, using the data snapshot built at bind
 * time and the entry's search result page.
 */
package se.torlenor.android.resultlist.forsale

import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.resultlist.data.ResultListEntry

class TrackSoldByUsBrokerLogoClick(
    private val model: ForSaleListViewModel,
    private val data: SoldByUsData,
    private val entry: ResultListEntry
) : () -> Unit {
    override fun invoke() {
        model.ga4SoldByUsTracker.trackBrokerLogoClick(
            data = data,
            page = entry.searchResultPage()
        )
    }
}
