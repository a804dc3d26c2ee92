/*
 * Builds the GA4 item_click bundle sent when the sold-by-us slideshow moves on to the next image.
 * The identifier is fixed to SOLD_BY_US_SLIDESHOW_NEXT, and that same entry's context fills
 * item_context, so the two values stay consistent. Only the position changes from one click to the
 * next, and the SoldByUsData fields are added exactly as in the other sold-by-us events.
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

data class SoldByUsGalleryClickEvent(
    val nextItemPosition: Int,
    val soldByUsData: SoldByUsData,
    override val page: Page
) : AnalyticsEvent {

    override val name = "item_click"

    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
            // Held in a local so that the identifier and its context both come from the same enum
            // entry.
            val itemIdentifier = ItemClickEvent.ItemIdentifier.SOLD_BY_US_SLIDESHOW_NEXT
            putStringWithGA4Limit("item_identifier", itemIdentifier.value)
            putStringWithGA4Limit("item_type", ItemType.IMAGE.value)
            putStringWithGA4Limit("item_category", ItemCategory.SOLD_BY_US.value)
            putStringWithGA4Limit("item_context", itemIdentifier.context)
            // Sent as text, so position 3 becomes "3" rather than an Int like sale_count.
            putStringWithGA4Limit("item_position", nextItemPosition.toString())

            // Null optional fields are skipped, which leaves their keys absent from the bundle.
            soldByUsData.brokerAgencyId?.let {
                putStringWithGA4Limit("broker_agency_id", it)
            }

            soldByUsData.brokerAgencyName?.let {
                putStringWithGA4Limit("broker_agency", it)
            }

            soldByUsData.areaId?.let {
                putStringWithGA4Limit("area_id", it)
            }

            // A myHomeMatchStatus of true maps to MY_HOME, and false maps to SEARCH.
            val matchType = if (soldByUsData.myHomeMatchStatus) {
                ContentMatchType.MY_HOME
            } else {
                ContentMatchType.SEARCH
            }
            putStringWithGA4Limit("match_type", matchType.value)

            soldByUsData.salesCount?.let {
                putInt("sale_count", it)
            }
        }
    }

}
