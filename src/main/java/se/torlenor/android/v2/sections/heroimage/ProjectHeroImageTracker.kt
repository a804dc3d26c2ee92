/*
 * Sends an analytics event for hero image clicks, built from the caller's tracking configs plus a
 * fixed action label.
 */
package se.torlenor.android.v2.sections.heroimage

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class ProjectHeroImageTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun trackClickOnHeroImage(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.HERO_IMAGE_CLICKED)
            .send()
    }

    object Action {
        /**
         * Sent as the event's action name, so changing it changes what analytics records.
         */
        const val HERO_IMAGE_CLICKED = "Klick på huvudbild"
    }
}
