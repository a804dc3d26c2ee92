/*
 * Builds the analytics event for a swipe on the sold-by-us carousel, reported under the shared
 * event name item_click. addBundleParameters combines fixed identifier, type and category values
 * with the fields of SoldByUsData into a Bundle of GA4 parameters. The page is supplied by the
 * caller.
 */
package se.torlenor.android.common.analytics.ga4.model.sbu

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

import se.torlenor.android.common.analytics.ga4.model.ContentMatchType
import se.torlenor.android.common.analytics.ga4.model.ItemCategory
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemType
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit

data class SoldByUsSwipeEvent(
    val soldByUsData: SoldByUsData,
    override val page: Page
) : AnalyticsEvent {
    /**
     * The shared name tells this event apart from other item clicks only through the
     * item_identifier parameter set below.
     */
    override val name = "item_click"

    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
                ItemClickEvent.ItemIdentifier.SOLD_BY_US_CAROUSEL_SWIPE.also { identifier ->
                putStringWithGA4Limit("item_identifier", identifier.value)

                putStringWithGA4Limit("item_type", ItemType.AREA.value)
                putStringWithGA4Limit("item_category", ItemCategory.SOLD_BY_US.value)
                putStringWithGA4Limit(
                    "item_context",
                    identifier.context
                )

                // Each nullable field is only added when present, so a null value leaves that key
                // out of the bundle rather than sending an empty string.
                soldByUsData.brokerAgencyId?.let { putStringWithGA4Limit("broker_agency_id", it) }
                soldByUsData.brokerAgencyName?.let { putStringWithGA4Limit("broker_agency", it) }
                soldByUsData.areaId?.let { putStringWithGA4Limit("area_id", it) }

                // For example, myHomeMatchStatus = true sends ContentMatchType.MY_HOME.value, and
                // false sends ContentMatchType.SEARCH.value.
                putStringWithGA4Limit(
                    "match_type",
                    if (soldByUsData.myHomeMatchStatus) {
                        ContentMatchType.MY_HOME.value
                    } else {
                        ContentMatchType.SEARCH.value
                    }
                )

                // The sale count goes in as an Int through putInt, not through the string helper,
                // and it is left out when null.
                soldByUsData.salesCount?.let { soldCount -> putInt("sale_count", soldCount) }
            }
        }
    }
}
