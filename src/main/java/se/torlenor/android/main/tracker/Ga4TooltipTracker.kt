/*
 * Sends one GA4 item-impression event per tooltip kind, the first time that tooltip is reported to
 * this instance. Each tooltip maps to fixed identifier, name and context values. The record of
 * what was already sent lives in the set field. It therefore lasts only as long as the injected
 * instance, and a fresh instance reports every tooltip again.
 */
package se.torlenor.android.main.tracker

import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

internal class Ga4TooltipTracker @Inject constructor(
    private val tracker: Ga4Tracker,
) {
    /**
     * The set only grows and nothing here clears it, so each id is sent at most once per instance.
     */
    private var shownTooltips: MutableSet<TooltipId> = mutableSetOf()

    fun trackImpression(id: TooltipId) {
        // add returns false for an id already in the set, so calling MY_HOME twice sends only the
        // first event.
        if (shownTooltips.add(id)) {
            tracker.send(
                ItemImpressionEvent(
                    null,
                    identifier = when (id) {
                        TooltipId.MY_HOME -> ItemImpressionEvent.ItemIdentifier.MY_HOME_NAVIGATION_PROMOTION
                        TooltipId.MY_TORLENOR -> ItemImpressionEvent.ItemIdentifier.MY_TORLENOR_NAVIGATION_PROMOTION
                        TooltipId.SAVE_SEARCH -> ItemImpressionEvent.ItemIdentifier.SAVE_SEARCH_PROMOTION
                        TooltipId.FIRST_TIME_FOR_SALE -> ItemImpressionEvent.ItemIdentifier.FIRST_TIME_FOR_SALE_PROMOTION
                    },
                    itemName = when (id) {
                        TooltipId.MY_HOME -> ItemImpressionEvent.ItemName.MY_HOME_TOOLTIP.value
                        TooltipId.MY_TORLENOR -> ItemImpressionEvent.ItemName.MY_TORLENOR_TOOLTIP.value
                        TooltipId.SAVE_SEARCH -> ItemImpressionEvent.ItemName.SAVE_SEARCH_TOOLTIP.value
                        TooltipId.FIRST_TIME_FOR_SALE -> ItemImpressionEvent.ItemName.FIRST_TIME_FOR_SALE_TOOLTIP.value
                    },
                    type = ItemImpressionEvent.ItemType.TOOLTIP,
                    category = ItemImpressionEvent.ItemCategory.FEATURE_PROMOTION,
                    percentVisible = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                    context = when (id) {
                        // Tab-bar tooltips and result-list tooltips are split into two contexts.
                        TooltipId.MY_HOME, TooltipId.MY_TORLENOR -> ItemImpressionEvent.ItemContext.TAB_BAR
                        TooltipId.SAVE_SEARCH, TooltipId.FIRST_TIME_FOR_SALE -> ItemImpressionEvent.ItemContext.RESULT
                    },
                    page = SimplePage(AnalyticsScreen.LAST_SCREEN)
                )
            )
        }
    }

    /**
     * The whens above are exhaustive expressions with no else, so a new value here won't compile
     * until each one covers it.
     */
    enum class TooltipId {
        MY_HOME, MY_TORLENOR, SAVE_SEARCH, FIRST_TIME_FOR_SALE
    }

}
