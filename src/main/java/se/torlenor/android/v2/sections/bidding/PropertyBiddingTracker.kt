/*
 * Sends analytics events for the two bidding-card actions, each built from the given
 * TrackingConfigs plus a fixed action label.
 */
package se.torlenor.android.v2.sections.bidding

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class PropertyBiddingTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    object Action {
        /**
         * These strings are sent as-is as the event action, so editing them changes the values
         * reported to analytics.
         */
        const val SHOW_BIDDING_CLICKED = "Klick på visa bud"
        const val VERIFIED_BIDDING_INFO_CLICKED = "Klick på läs mer om budgivning med bankid"
    }

    fun trackShowBiddingClicked(configs: TrackingConfigs) {
        // A fresh event builder is created and sent on each call.
        analyticsTracker.createEventBuilder().withTrackingConfigs(configs)
            .action(Action.SHOW_BIDDING_CLICKED).send()
    }

    fun trackVerifiedBiddingInfoClicked(configs: TrackingConfigs) {
        analyticsTracker.createEventBuilder().withTrackingConfigs(configs)
            .action(Action.VERIFIED_BIDDING_INFO_CLICKED).send()
    }
}
