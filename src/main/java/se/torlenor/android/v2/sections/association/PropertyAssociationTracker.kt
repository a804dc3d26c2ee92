/*
 * Sends analytics events for the two association buttons. Each event is built from the caller's
 * TrackingConfigs plus a fixed action name from Action.
 */
package se.torlenor.android.v2.sections.association

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyAssociationTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * These strings are the exact action names sent to analytics, so editing them changes how the
     * events are reported.
     */
    object Action {
        const val ASSOCIATION_BUY_BUTTON_CLICKED = "Klick på AllaBRF Köp rapporten"
        const val ASSOCIATION_MORE_BUTTON_CLICKED = "Klick på AllaBRF Mer info"
    }

    fun trackBuyButtonClicked(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.ASSOCIATION_BUY_BUTTON_CLICKED)
            .send()
    }

    fun trackMoreButtonClicked(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.ASSOCIATION_MORE_BUTTON_CLICKED)
            .send()
    }
}
