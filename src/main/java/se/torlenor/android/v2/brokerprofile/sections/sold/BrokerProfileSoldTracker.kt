/*
 * Sends analytics events for clicks in the sold listings section, and each event carries the
 * tracking configuration and the broker agency name.
 */
package se.torlenor.android.v2.brokerprofile.sections.sold

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import javax.inject.Inject

class BrokerProfileSoldTracker @Inject constructor(
    val analyticsTracker: AnalyticsTracker
) {

    /**
     * The clicked position is sent as the label text, so index 2 becomes "2".
     */
    fun trackSoldListItemClicked(configs: TrackingConfigs, index: Int, brokerAgencyName: String) {
        analyticsTracker.createEventBuilder()
            .action(Action.SOLD_LIST_ITEM_CLICKED)
            .withTrackingConfigs(configs)
            .withBrokerAgencyName(brokerAgencyName)
            .label(index.toString())
            .send()
    }

    /**
     * Sends no label, only the action, the configs and the agency name.
     */
    fun trackSoldListShowAllClicked(configs: TrackingConfigs, brokerAgencyName: String) {
        analyticsTracker.createEventBuilder()
            .action(Action.SOLD_LIST_SHOW_ALL_CLICKED)
            .withTrackingConfigs(configs)
            .withBrokerAgencyName(brokerAgencyName)
            .send()
    }

    object Action {
        const val SOLD_LIST_ITEM_CLICKED = "Klick på sålda objekt"
        const val SOLD_LIST_SHOW_ALL_CLICKED = "Klick på visa alla sålda"
    }
}
