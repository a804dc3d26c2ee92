/*
 * Sends an analytics event when a price trend time period is chosen. The event is built from the
 * caller's tracking configs, the fixed action constant and a caller-supplied label.
 */
package se.torlenor.android.v2.sections.pricetrend

import javax.inject.Inject

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyPriceTrendTracker @Inject constructor(
    val analyticsTracker: AnalyticsTracker
) {

    fun trackPeriodSelected(configs: TrackingConfigs, label: String) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.PRICE_TREND_PERIOD_SELECTED)
            .label(label)
            .send()
    }

    object Action {

        /**
         * The same action text is sent for every period choice, so only the label tells them
         * apart.
         */
        const val PRICE_TREND_PERIOD_SELECTED = "Val tidsperiod prisutvecklingsgraf"
    }
}
