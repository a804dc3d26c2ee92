/*
 * Sends an analytics event for each tab switch on the root screen. Every method builds an event
 * with a category for the list or map variant, the single tab-switch action and a label for the
 * destination tab, then sends it. Switching to sold prices exists only in the list category. As a
 * singleton, one instance and its AnalyticsTracker serve all callers.
 */
package se.torlenor.android.root

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class RootFragmentTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * These strings are sent as-is as event fields, so changing them splits the reported data.
     */
    object Categories {
        const val LIST = "Lista"
        const val MAP = "Karta"
    }

    object Actions {
        const val SWITCH_TAB = "Byte av tab"
    }

    object Labels {
        const val DESTINATION_TAB_FOR_SALE = "Till till salu"
        const val DESTINATION_TAB_UPCOMING = "Till kommande"
        const val DESTINATION_TAB_SOLD = "Till slutpriser"
    }

    fun trackTabSwitchToForSaleList() {
        analyticsTracker.createEventBuilder()
            .category(Categories.LIST)
            .action(Actions.SWITCH_TAB)
            .label(Labels.DESTINATION_TAB_FOR_SALE)
            .send()
    }

    fun trackTabSwitchToForSaleMap() {
        analyticsTracker.createEventBuilder()
            .category(Categories.MAP)
            .action(Actions.SWITCH_TAB)
            .label(Labels.DESTINATION_TAB_FOR_SALE)
            .send()
    }

    fun trackTabSwitchToSellingPrices() {
        analyticsTracker.createEventBuilder()
            .category(Categories.LIST)
            .action(Actions.SWITCH_TAB)
            .label(Labels.DESTINATION_TAB_SOLD)
            .send()
    }

    fun trackTabSwitchToUpcomingList() {
        analyticsTracker.createEventBuilder()
            .category(Categories.LIST)
            .action(Actions.SWITCH_TAB)
            .label(Labels.DESTINATION_TAB_UPCOMING)
            .send()
    }

    fun trackTabSwitchToUpcomingMap() {
        analyticsTracker.createEventBuilder()
            .category(Categories.MAP)
            .action(Actions.SWITCH_TAB)
            .label(Labels.DESTINATION_TAB_UPCOMING)
            .send()
    }
}
