/*
 * Sends a GA4 item-click event each time a price-trend period tab is picked, tagged with the page
 * given at construction.
 */
package se.torlenor.android.listingdetails.listing.tracking

import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page

class Ga4ListingPriceTrendTracker(
    private val ga4Tracker: Ga4Tracker,
    private val page: Page,
) {

    /**
     * Each period carries the label that is sent as the event's item name.
     */
    enum class PriceTrendPeriod(val value: String) {
        PERIOD_6_MONTHS("6 mån"),
        PERIOD_12_MONTHS("12 mån"),
        PERIOD_3_YEARS("3 år"),
    }

    /**
     * Every call sends one event, even when the same period is picked again.
     */
    fun trackPeriodSelection(period: PriceTrendPeriod) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.PRICE_TREND_PERIOD,
                itemType = ItemClickEvent.ItemType.TAB,
                itemName = period.value,
                page = page,
            ),
        )
    }
}
