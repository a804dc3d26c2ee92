/*
 * Sends one analytics event when the full property description is expanded, combining the caller's
 * tracking configs with a fixed action label.
 */
package se.torlenor.android.v2.sections.description

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyDescriptionTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    object Action {
        const val EXPAND_DESCRIPTION = "Visa hela objektsbeskrivningen"
    }

    fun trackExpandDescription(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.EXPAND_DESCRIPTION)
            .send()
    }

}
