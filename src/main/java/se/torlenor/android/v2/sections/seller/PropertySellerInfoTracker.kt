/*
 * Sends one analytics event when the seller page link is clicked, built from the caller's tracking
 * configs plus a fixed action label.
 */
package se.torlenor.android.v2.sections.seller

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class PropertySellerInfoTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    fun trackOpenSellerPage(
        configs: TrackingConfigs
    ) {
        analyticsTracker.createEventBuilder()
            .withTrackingConfigs(configs)
            .action(Action.CLICKED_OPEN_SELLER_PAGE)
            .send()
    }

    object Action {
        /**
         * Sent verbatim as the action label, so changing it changes what reports record.
         */
        const val CLICKED_OPEN_SELLER_PAGE = "Klick på länk till webb Säljkollen"
    }
}
