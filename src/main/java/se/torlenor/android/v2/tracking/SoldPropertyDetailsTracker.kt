/*
 * Reports a sold-property page view to the analytics tracker, adding the sold details to the
 * event.
 */
package se.torlenor.android.v2.tracking

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.model.PropertySoldDetails
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class SoldPropertyDetailsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) {

    companion object {
        const val CATEGORY_NAME = "Slutprissida"
        const val SCREEN_NAME = "Slutprissida"
    }

    /**
     * trackScreenView does not use this property: it sets the screen name directly and adds the
     * sold details, but sends no custom dimensions.
     */
    val trackingConfigs = TrackingConfigs(
        screenName = SoldPropertyDetailsTracker.SCREEN_NAME,
        category = SoldPropertyDetailsTracker.CATEGORY_NAME
    )

    fun trackScreenView(soldPropertyDetails: PropertySoldDetails) {
        analyticsTracker.createScreenViewBuilder()
            .screenName(SoldPropertyDetailsTracker.SCREEN_NAME)
            .withSoldPropertyDetails(soldPropertyDetails)
            .send()
    }
}
