/*
 * Sends loan-category analytics events for the bank calculator: one when the bank grid is expanded
 * and one when a bank is clicked. Each event starts from a fresh builder from AnalyticsTracker and
 * applies the caller's TrackingConfigs. It then sets the remaining fields and sends.
 */
package se.torlenor.android.v2.sections.bankcalculator

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyBankCalculatorTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackExpandGrid(trackingConfigs: TrackingConfigs) {
        analyticsTracker
            .createEventBuilder()
            .withTrackingConfigs(trackingConfigs)
            .category(Category.LOAN)
            .action(Action.EXPAND_GRID)
            .send()
    }

    /**
     * itemPosition is sent as a string in a custom dimension, section becomes the event action,
     * and the bank name becomes the label. The fragment passes one-based ranks here, so the first
     * card is sent as "1".
     */
    fun trackItemClicked(trackingConfigs: TrackingConfigs, bankName: String, itemPosition: Int, section: String) {
        analyticsTracker
            .createEventBuilder()
            .withTrackingConfigs(trackingConfigs)
            .withCustomDimension(96, "$itemPosition")
            .action(section)
            .category(Category.LOAN)
            .label(bankName)
            .send()
    }

    object Action {
        const val EXPAND_GRID = "se alla banker"
    }

    object Category {
        const val LOAN = "bolån"
    }

    /**
     * These values are passed as the section of click events, which makes them the action of each
     * click event.
     */
    object Section {
        const val TRADITIONAL_BANK = "traditionell bank"
        const val NICHE_BANK = "nischbank"
        const val COMPARISON_BANK = "jämförelsetjänst"
    }
}
