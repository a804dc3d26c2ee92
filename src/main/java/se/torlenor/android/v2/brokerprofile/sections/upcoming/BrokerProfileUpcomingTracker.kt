/*
 * Sends analytics events for the upcoming-listings section through AnalyticsTracker's event
 * builder. Each method sets an action name, the tracking configs and the broker agency name, then
 * sends the event. Only item clicks carry a label, which is the index as text; for example, index
 * 3 becomes "3".
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class BrokerProfileUpcomingTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Action names sent as the event action for the two tracked taps.
     */
    object Action {
        const val UPCOMING_LIST_ITEM_CLICKED = "Klick på kommande objekt"
        const val UPCOMING_LIST_SHOW_ALL_CLICKED = "Klick på visa alla kommande"
    }

    fun trackUpcomingListItemClicked(configs: TrackingConfigs, index: Int, brokerAgencyName: String) {
        analyticsTracker.createEventBuilder()
            .action(Action.UPCOMING_LIST_ITEM_CLICKED)
            .withTrackingConfigs(configs)
            .withBrokerAgencyName(brokerAgencyName)
            .label(index.toString())
            .send()
    }


    fun trackUpcomingListShowAllClicked(configs: TrackingConfigs, brokerAgencyName: String) {
        analyticsTracker.createEventBuilder()
            .action(Action.UPCOMING_LIST_SHOW_ALL_CLICKED)
            .withBrokerAgencyName(brokerAgencyName)
            .withTrackingConfigs(configs)
            .send()
    }
}
