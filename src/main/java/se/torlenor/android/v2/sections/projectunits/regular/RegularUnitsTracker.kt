/*
 * Sends an analytics event when a regular unit is clicked, built through the injected tracker with
 * the caller's tracking configs and a fixed action name.
 */
package se.torlenor.android.v2.sections.projectunits.regular

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class RegularUnitsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    object Action {
        /**
         * Sent as-is as the event action, so changing this text changes the action recorded for
         * later clicks.
         */
        const val REGULAR_UNITS_ITEM_CLICKED = "Klick på vanliga enheter"
    }

    fun trackItemClicked(configs: TrackingConfigs) {
        analyticsTracker
            .createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.REGULAR_UNITS_ITEM_CLICKED)
            .send()
    }
}
