/*
 * Builds the GA4 item_impression bundle recorded when the sold-by-us section is shown. The
 * identifier, the SECTION item type and the category are fixed. The caller passes item_context,
 * which lets this one event class serve several placements. Broker, area, match type and sale
 * count come from SoldByUsData, added the same way as in the other sold-by-us events.
 */
package se.torlenor.android.common.analytics.ga4.model.sbu

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.ContentMatchType
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit

data class SoldByUsImpressionEvent(
    val soldByUsData: SoldByUsData,
    val itemContext: ItemImpressionEvent.ItemContext,
    override val page: Page
) : AnalyticsEvent {

    override val name = "item_impression"

    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
            putStringWithGA4Limit("item_identifier", ItemImpressionEvent.ItemIdentifier.SOLD_BY_US.value)
            putStringWithGA4Limit("item_type", ItemImpressionEvent.ItemType.SECTION.value)
            putStringWithGA4Limit("item_category", ItemImpressionEvent.ItemCategory.SOLD_BY_US.value)
            putStringWithGA4Limit("item_context", itemContext.value)

            // Each nullable field is written only when present, so a null leaves the key out.
            soldByUsData.brokerAgencyId?.let {
                putStringWithGA4Limit("broker_agency_id", it)
            }

            soldByUsData.brokerAgencyName?.let {
                putStringWithGA4Limit("broker_agency", it)
            }

            soldByUsData.areaId?.let {
                putStringWithGA4Limit("area_id", it)
            }

            // True gives MY_HOME, and false gives SEARCH.
            val matchType = if (soldByUsData.myHomeMatchStatus) {
                ContentMatchType.MY_HOME
            } else {
                ContentMatchType.SEARCH
            }
            putStringWithGA4Limit("match_type", matchType.value)

            // Stored with putInt, so it must be read back as an Int, not as a string.
            soldByUsData.salesCount?.let {
                putInt("sale_count", it)
            }
        }
    }

}
