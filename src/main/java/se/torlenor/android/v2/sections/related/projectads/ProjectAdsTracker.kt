/*
 * Sends an analytics event each time a project-ad card is clicked, built from the given tracking
 * configs with a fixed action text and the card's position as its label.
 */
package se.torlenor.android.v2.sections.related.projectads

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class ProjectAdsTracker @Inject constructor(private val analytics: AnalyticsTracker) {

    fun trackItemClicked(configs: TrackingConfigs, position: Int) {
        analytics.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.PROJECTAD_ITEM_CLICKED)
            .label(position.toString())
            .send()
    }

    object Action {
        const val PROJECTAD_ITEM_CLICKED = "Klick på kommande projekt"
    }
}
