/*
 * Sends one analytics event for a promotion click, tagged with the caller's tracking configs and a
 * fixed action label.
 */
package se.torlenor.android.v2.sections.toplistingpromotion

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyTopListingPromotionTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    object Action {
        const val CLICKED_OPEN_TOP_LISTING_WEBPAGE = "Klick på länk till webb Raketen"
    }

    fun trackTopListingPromotionClick(configs: TrackingConfigs) {
        // Configs and action are set on the builder before send.
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.CLICKED_OPEN_TOP_LISTING_WEBPAGE)
            .send()
    }
}
