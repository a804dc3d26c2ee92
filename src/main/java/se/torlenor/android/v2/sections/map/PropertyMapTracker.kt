/*
 * Sends map-interaction analytics events through the injected AnalyticsTracker, one event per user
 * action. Both methods build the event from the caller's TrackingConfigs with the same action and
 * differ only in the label.
 */
package se.torlenor.android.v2.sections.map

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class PropertyMapTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackMapDirectionsClick(trackingConfigs: TrackingConfigs) {
        analyticsTracker
            .createEventBuilder()
            .withTrackingConfigs(trackingConfigs)
            .action(Action.MAP_INTERACTION)
            .label(Label.MAP_DIRECTIONS)
            .send()
    }

    fun trackMapFullScreenClick(trackingConfigs: TrackingConfigs) {
        analyticsTracker
            .createEventBuilder()
            .withTrackingConfigs(trackingConfigs)
            .action(Action.MAP_INTERACTION)
            .label(Label.MAP_FULLSCREEN)
            .send()
    }

    /**
     * These constants are sent as the event's action and label strings, so changing them changes
     * what analytics receives.
     */
    object Action {
        const val MAP_INTERACTION = "Interagerat med karta och restider"
    }

    object Label {
        const val MAP_DIRECTIONS = "öppnat kartapp"
        const val MAP_FULLSCREEN = "Fullskärm"
    }
}
