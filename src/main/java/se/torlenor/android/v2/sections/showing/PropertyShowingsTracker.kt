/*
 * Records that a showing was added to the calendar, on two trackers. One event is built from the
 * screen's tracking configs with a fixed action and label. The other is a click event tied to the
 * listing.
 */
package se.torlenor.android.v2.sections.showing

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyShowingsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val snowplowTracker: SnowplowTracker,
) {

    fun trackAddCalendarEvent(configs: TrackingConfigs, propertyId: String?) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.ADD_CALENDAR_EVENT)
            .label(Label.SHOWING)
            .send()
        // propertyId may be null and is handed to the listing context as is.
        snowplowTracker.createEventBuilder()
            .clickEvent("calendar_download")
            .withListingContext(propertyId)
            .send()
    }

    object Action {
        const val ADD_CALENDAR_EVENT = "Lägg till visning till kalender"

    }

    object Label {
        const val SHOWING = "Visning"
    }

}
