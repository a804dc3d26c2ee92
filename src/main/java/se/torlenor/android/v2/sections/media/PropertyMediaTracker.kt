/*
 * Sends one analytics event per media interaction on a property. Each public method asks the
 * injected AnalyticsTracker for a fresh event builder, applies the caller's TrackingConfigs, sets
 * a fixed action label from Action and sends it. No state is kept between calls, so the methods
 * can be called in any order and repeatedly.
 */
package se.torlenor.android.v2.sections.media

import javax.inject.Inject

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyMediaTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * These labels are sent verbatim as the event action, so changing a string changes what
     * analytics records for that click.
     */
    object Action {
        const val OPEN_VIDEO_MEDIA = "Klick på video"
        const val OPEN_MAP_DETAILS = "Klick på Se karta"
        const val OPEN_FLOOR_PLAN = "Klick planritning"
        const val OPEN_3D_MEDIA = "Klick på 3D"
        const val WATCH_SOLD_PRICE_CLICKED = "Klick på Bevaka slutpris"
    }

    fun trackOpenVideoUrl(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.OPEN_VIDEO_MEDIA)
            .send()
    }

    fun trackOpenMapDetails(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.OPEN_MAP_DETAILS)
            .send()
    }

    fun trackOpenFloorPlan(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.OPEN_FLOOR_PLAN)
            .send()
    }

    fun trackOpen3DUrl(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.OPEN_3D_MEDIA)
            .send()
    }

    fun trackWatchSoldPrice(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.WATCH_SOLD_PRICE_CLICKED)
            .send()
    }
}
