/*
 * Reports a GA4 item-click event whenever a price trend period is chosen, marking it as a menu
 * item for the period control and using the period's label as the item name.
 */
package se.torlenor.android.listingdetails.sections.pricetrend

import se.torlenor.android.common.analytics.ga4.Ga4Tracker

import javax.inject.Inject

import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page

class Ga4PropertyPriceTrendTracker @Inject constructor(private val ga4Tracker: Ga4Tracker) {

    /**
     * value is the text sent as itemName, so choosing PERIOD_3_YEARS sends "3 år".
     */
    enum class PriceTrendPeriod(val value: String) {
        PERIOD_6_MONTHS(value = "6 mån"),
        PERIOD_12_MONTHS(value = "12 mån"),
        PERIOD_3_YEARS(value = "3 år"),
    }

    fun track(
        period: PriceTrendPeriod,
        page: Page,
    ) {
        ga4Tracker.send(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.PRICE_TREND_PERIOD,
                itemType = ItemClickEvent.ItemType.MENU_ITEM,
                itemName = period.value,
                page = page,
            )
        )
    }

}
