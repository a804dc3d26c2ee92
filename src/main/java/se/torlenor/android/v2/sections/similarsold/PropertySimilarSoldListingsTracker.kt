/*
 * Sends one analytics event for each click on a similar sold item, carrying the given tracking
 * configs and the item's position.
 */
package se.torlenor.android.v2.sections.similarsold

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertySimilarSoldListingsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    internal object Action {
        const val SIMILAR_ITEM_CLICK = "Klick på liknande slutprisobjekt"
    }

    fun trackItemClicked(configs: TrackingConfigs, position: Int) {
        // The position is sent as a string label, so a click on position 2 is labelled "2".
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.SIMILAR_ITEM_CLICK)
            .label("$position")
            .send()
    }
}
