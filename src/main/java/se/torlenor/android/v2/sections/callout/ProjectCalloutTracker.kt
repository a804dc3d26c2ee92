/*
 * Sends one analytics event when a project callout is clicked, built from the caller's tracking
 * configs plus a fixed action label.
 */
package se.torlenor.android.v2.sections.callout

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class ProjectCalloutTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    object Action {
        const val CALLOUT_CLICKED = "Klick på projekt callout"
    }

    /**
     * The configs are applied before the action label, and nothing is sent until send is called.
     */
    fun trackCalloutClicked(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.CALLOUT_CLICKED)
            .send()
    }

}
