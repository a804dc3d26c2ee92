/*
 * Handles a click in the sold-by-us section. It always sends a GA4 click. When the section has a
 * broker agency id, it also sends a Snowplow click and requests that agency's page.
 */
package se.torlenor.android.resultlist.forsale

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.resultlist.data.ResultListEntry
import zk.SoldByUsSection

internal class SoldByUsReadMoreHandler(
    private val model: ForSaleListViewModel,
    private val entry: ResultListEntry,
    private val sectionData: SoldByUsSection?,
    private val data: SoldByUsData
) : (Boolean) -> Unit {
    override fun invoke(isReadMoreLink: Boolean) {
        // GA
        model.ga4SoldByUsTracker.trackClick(
            label = if (isReadMoreLink) {
                model.app.resources.getString(ResourceIds.sold_by_us_read_more)
            } else {
                // For a click that is not the read-more link, the label is the agency name, or an
                // empty string when the section, the agency or the name is missing.
                sectionData?.brokerAgency()?.name().orEmpty()
            },
            data = data,
            isForButton = isReadMoreLink,
            page = entry.searchResultPage()
        )

        // Snowplow
        val brokerAgencyId = sectionData?.brokerAgency()?.id() ?: return
        model.snowplowSoldByUsTracker.trackBrokerAgencyClick(brokerAgencyId)
        model.events.p(
            ForSaleListViewModel.ViewEvent.OpenBrokerAgencyPage(
                brokerAgencyId,
                true
            )
        )
    }
}
