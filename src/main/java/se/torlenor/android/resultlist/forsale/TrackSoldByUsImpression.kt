/*
 * Sends the GA4 impression for the sold-by-us section in the listing-search context.
 */
package se.torlenor.android.resultlist.forsale

import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.resultlist.data.ResultListEntry

internal class TrackSoldByUsImpression(
    private val model: ForSaleListViewModel,
    private val data: SoldByUsData,
    private val entry: ResultListEntry
) : () -> Unit {
    override fun invoke() {
        // Track the impression only once.
        if (model.sbuImpressionTracked) return
        model.ga4SoldByUsTracker.trackImpression(
            data = data,
            context = ItemImpressionEvent.ItemContext.LISTING_SEARCH,
            page = entry.searchResultPage()
        )
        // The flag lives on the model rather than on this object, so handlers created by later
        // binds also see it and skip. It is set only after the tracker call returns.
        model.sbuImpressionTracked = true
    }
}
