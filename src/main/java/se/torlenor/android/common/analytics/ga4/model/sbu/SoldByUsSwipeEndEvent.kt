/*
 * Builds the GA4 bundle recorded when the user swipes to the end of the sold-by-us carousel. It
 * uses the same item_impression name as SoldByUsImpressionEvent, so the two can only be told apart
 * by item_identifier CAROUSEL_SWIPE_END and item_type AREA. All four item fields are fixed here,
 * and SoldByUsData supplies the rest.
 */
package se.torlenor.android.common.analytics.ga4.model.sbu

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.ContentMatchType
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit

data class SoldByUsSwipeEndEvent(
    val soldByUsData: SoldByUsData,
    override val page: Page
) : AnalyticsEvent {

    override val name = "item_impression"

    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
            putStringWithGA4Limit("item_identifier", ItemImpressionEvent.ItemIdentifier.CAROUSEL_SWIPE_END.value)
            putStringWithGA4Limit("item_type", ItemImpressionEvent.ItemType.AREA.value)
            putStringWithGA4Limit("item_category", ItemImpressionEvent.ItemCategory.SOLD_BY_US.value)
            putStringWithGA4Limit("item_context", ItemImpressionEvent.ItemContext.SOLD_BY_US.value)

            // Null optional fields are left out rather than written as empty strings.
            soldByUsData.brokerAgencyId?.let {
                putStringWithGA4Limit("broker_agency_id", it)
            }

            soldByUsData.brokerAgencyName?.let {
                putStringWithGA4Limit("broker_agency", it)
            }

            soldByUsData.areaId?.let {
                putStringWithGA4Limit("area_id", it)
            }

            // True maps to MY_HOME, and false maps to SEARCH.
            val matchType = if (soldByUsData.myHomeMatchStatus) {
                ContentMatchType.MY_HOME
            } else {
                ContentMatchType.SEARCH
            }
            putStringWithGA4Limit("match_type", matchType.value)

            // Written as an integer with putInt, unlike the string parameters above it.
            soldByUsData.salesCount?.let {
                putInt("sale_count", it)
            }
        }
    }

}
