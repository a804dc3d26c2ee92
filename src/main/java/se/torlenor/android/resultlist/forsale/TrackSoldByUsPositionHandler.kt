/*
 * Reports to GA4 the position at which the sold-by-us section was seen, adding one to the received
 * position, so 0 is reported as 1.
 */
package se.torlenor.android.resultlist.forsale

import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.resultlist.data.ResultListEntry

internal class TrackSoldByUsPositionHandler(
    private val model: ForSaleListViewModel,
    private val entry: ResultListEntry,
    private val data: SoldByUsData
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        model.ga4SoldByUsTracker.trackPosition(
            position = position + 1,
            data = data,
            page = entry.searchResultPage()
        )
    }
}
