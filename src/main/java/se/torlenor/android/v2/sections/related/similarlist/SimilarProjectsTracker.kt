/*
 * Sends one analytics event for each similar-project tap, carrying the screen's tracking configs,
 * a fixed action name and the tapped position.
 */
package se.torlenor.android.v2.sections.related.similarlist

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class SimilarProjectsTracker @Inject constructor(
        private val analyticsTracker: AnalyticsTracker
) {

    object Action {
        const val SIMILAR_ITEM_CLICKED = "Klick på liknande projekt"
    }

    fun trackItemClicked(configs: TrackingConfigs, position: Int) {
        // The builder steps run in order before send, and position 2 is sent as the label text 2.
        analyticsTracker.createEventBuilder()
                .withTrackingConfigs(configs)
                .action(Action.SIMILAR_ITEM_CLICKED)
                .label(position.toString())
                .send()
    }

}
