/*
 * Sends analytics events for the for-sale section: a list item click labelled with its position,
 * and a show-all click. Each event carries the broker agency name and the tracking configs.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale

import javax.inject.Inject
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

class BrokerProfileForSaleTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    fun trackForSaleListItemClicked(
        configs: TrackingConfigs,
        position: Int,
        brokerAgencyName: String
    ) {
        // The position is sent as text in the label; for example, position 3 becomes "3".
        analyticsTracker.createEventBuilder()
            .action(Action.FOR_SALE_LIST_ITEM_CLICKED)
            .withBrokerAgencyName(brokerAgencyName)
            .withTrackingConfigs(configs)
            .label(position.toString()).send()
    }

    fun trackForSaleListShowAllClicked(
        configs: TrackingConfigs,
        brokerAgencyName: String
    ) {
        analyticsTracker.createEventBuilder()
            .action(Action.FOR_SALE_LIST_SHOW_ALL_CLICKED)
            .withBrokerAgencyName(brokerAgencyName)
            .withTrackingConfigs(configs).send()
    }


    /**
     * These strings are the action values that analytics receives, so changing them changes the
     * reported event names.
     */
    object Action {
        const val FOR_SALE_LIST_ITEM_CLICKED = "Klick på till salu objekt"
        const val FOR_SALE_LIST_SHOW_ALL_CLICKED = "Klick på visa alla till salu"
    }
}
