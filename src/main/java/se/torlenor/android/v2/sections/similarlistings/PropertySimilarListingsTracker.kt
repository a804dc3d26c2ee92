/*
 * Sends one analytics event for each click on a similar-listing card, built from the caller's
 * tracking configs with the card position as its label.
 */
package se.torlenor.android.v2.sections.similarlistings

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import javax.inject.Inject

class PropertySimilarListingsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    fun trackItemClicked(configs: TrackingConfigs, position: Int) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.SIMILAR_ITEM_CLICK)
            .label(position.toString())
            .send()
    }

    object Action {
        const val SIMILAR_ITEM_CLICK = "Klick på liknande projekt"
    }
}
