/*
 * Reports price-trend period tab clicks to GA4 by sending an ItemClickEvent through the injected
 * Ga4Tracker, using the period's label as the value.
 */
package se.torlenor.android.listingdetails.tracking

import an.Ga4Tracker

import javax.inject.Inject

import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page

class Ga4ListingPriceTrendTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
) {

    fun trackPeriodClick(
        period: PriceTrendPeriod,
        page: Page,
    ) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.PRICE_TREND_PERIOD,
                itemType = ItemClickEvent.ItemType.TAB,
                value = period.value,
                page = page
            )
        )
    }

    /**
     * Each label is the exact text sent as the event value, e.g. PERIOD_12_MONTHS sends "12 mån",
     * so editing a label changes what analytics records.
     */
    enum class PriceTrendPeriod(val value: String) {
        PERIOD_6_MONTHS("6 mån"),
        PERIOD_12_MONTHS("12 mån"),
        PERIOD_3_YEARS("3 år"),
    }
}
