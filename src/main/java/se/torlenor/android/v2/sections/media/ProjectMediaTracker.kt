/*
 * Reports analytics events when a project's 3D or video media is opened. Each method builds an
 * event, applies the caller's tracking configs, sets one fixed action label and sends it.
 */
package se.torlenor.android.v2.sections.media

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class ProjectMediaTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * These strings are sent verbatim as the action labels, so changing them changes what
     * analytics records.
     */
    object Action {
        const val OPEN_3D_MEDIA = "Klick på 3D"
        const val OPEN_VIDEO_MEDIA = "Klick på video"
    }

    fun trackOpen3DUrl(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.OPEN_3D_MEDIA)
            .send()
    }

    fun trackOpenVideoUrl(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.OPEN_VIDEO_MEDIA)
            .send()
    }

}
