/*
 * Builds the GA4 parameter bundle for a click on the sold-by-us call to action, sent under the
 * internal_link_click event name. The caller supplies the link name and link type together with
 * the shared SoldByUsData, while the destination, category and context are fixed values. The
 * optional broker and area fields, the match type and the sale count are laid out the same way as
 * in the other sold-by-us events.
 */
package se.torlenor.android.common.analytics.ga4.model.sbu

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.ContentMatchType
import se.torlenor.android.common.analytics.ga4.model.InternalLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit

data class SoldByUsCtaClick(
    val linkName: String,
    val linkType: InternalLinkClickEvent.LinkType,
    val soldByUsData: SoldByUsData,
    override val page: Page
) : AnalyticsEvent {

    override val name = "internal_link_click"

    /**
     * A new Bundle is built on every call, so repeated calls give separate bundles with the same
     * content.
     */
    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
            putStringWithGA4Limit("internal_link_destination", InternalLinkClickEvent.LinkDestination.BROKER_AGENCY.value)
            putStringWithGA4Limit("internal_link_type", linkType.value)
            putStringWithGA4Limit("internal_link_name", linkName)

            putStringWithGA4Limit("internal_link_category", InternalLinkClickEvent.LinkCategory.SOLD_BY_US.value)
            putStringWithGA4Limit("internal_link_context", InternalLinkClickEvent.LinkContext.SOLD_BY_US.value)

            // A null field leaves its key out of the bundle entirely rather than sending an empty
            // value.
            soldByUsData.brokerAgencyId?.let {
                putStringWithGA4Limit("broker_agency_id", it)
            }

            soldByUsData.brokerAgencyName?.let {
                putStringWithGA4Limit("broker_agency", it)
            }

            soldByUsData.areaId?.let {
                putStringWithGA4Limit("area_id", it)
            }

            // Derived from a boolean: true gives MY_HOME and false gives SEARCH, so this key is
            // always present.
            val matchType = if (soldByUsData.myHomeMatchStatus) {
                ContentMatchType.MY_HOME
            } else {
                ContentMatchType.SEARCH
            }
            putStringWithGA4Limit("match_type", matchType.value)

            // Only sale_count is stored as an Int. Every other parameter here is a string.
            soldByUsData.salesCount?.let {
                putInt("sale_count", it)
            }
        }
    }

}
