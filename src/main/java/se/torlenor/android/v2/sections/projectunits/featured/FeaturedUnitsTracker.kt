/*
 * Sends one analytics event each time a featured unit is clicked. The event is built from the
 * caller's tracking configs and a fixed action name.
 */
package se.torlenor.android.v2.sections.projectunits.featured

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class FeaturedUnitsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    fun trackItemClicked(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.FEATURED_UNITS_ITEM_CLICKED)
            .send()
    }

    object Action {
        /**
         * Sent as the event's action value, so changing it changes what analytics records.
         */
        const val FEATURED_UNITS_ITEM_CLICKED = "Klick på framhävda enheter"
    }
}
