/*
 * Sends analytics for the listing map screen through AnalyticsTracker: one screen-view hit and
 * four click events. Each event method builds an event with the same category, attaches the
 * listing's property id and sets one action label before sending. The event methods therefore
 * differ only in their action constant. As a singleton, one instance is shared by every injection
 * site.
 */
package se.torlenor.android.common.property.details

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class ListingMapTracker @Inject constructor(
        private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Screen and Category hold the same string, so screen views and click events are reported
     * under one name.
     */
    object Screen {
        const val LISTING_MAP = "Objektskarta"
    }

    object Category {
        const val LISTING_MAP = "Objektskarta"
    }

    object Action {
        const val OPEN_SATELLITE = "Klick på Satellit"
        const val OPEN_STREET_VIEW = "Klick på Gatuvy"
        const val OPEN_DIRECTIONS = "Klick på Restid"
        const val OPEN_MY_LOCATION = "Klick på Din plats"
    }

    /**
     * Unlike the click events, the screen view carries no property id.
     */
    fun trackScreenView() {
        analyticsTracker.createScreenViewBuilder()
                .screenName(Screen.LISTING_MAP).send()
    }

    fun trackSwitchSatellite(propertyId: String) {
        analyticsTracker.createEventBuilder()
                .category(Category.LISTING_MAP)
                .withPropertyId(propertyId)
                .action(Action.OPEN_SATELLITE).send()
    }

    fun trackOpenStreetView(propertyId: String) {
        analyticsTracker.createEventBuilder()
                .category(Category.LISTING_MAP)
                .withPropertyId(propertyId)
                .action(Action.OPEN_STREET_VIEW).send()
    }

    fun trackOpenDirections(propertyId: String) {
        analyticsTracker.createEventBuilder()
                .category(Category.LISTING_MAP)
                .withPropertyId(propertyId)
                .action(Action.OPEN_DIRECTIONS).send()
    }

    fun trackShowMyLocation(propertyId: String) {
        analyticsTracker.createEventBuilder()
                .category(Category.LISTING_MAP)
                .withPropertyId(propertyId)
                .action(Action.OPEN_MY_LOCATION).send()
    }
}
