/*
 * Reports broker and agency search activity to Snowplow. Each method starts a click or search
 * event builder from the injected tracker and sets a fixed event name. It then attaches location
 * ids (broker events use brokerLocationIds, agency events use agencyLocationIds) plus any ids from
 * BrokerData, and ends with track. No state is kept between calls, so the methods can be called in
 * any order.
 */
package se.torlenor.android.brokersearch.tracking

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker

@Singleton
class SnowPlowBrokerSearchTracker @Inject constructor(
    private val snowplowTracker: SnowplowTracker
) {

    fun trackBrokerCardClick(brokerData: BrokerData, locationIds: List<String>) {
        snowplowTracker.clickEventBuilder()
            .withClickEventName(eventName = "broker_search_result_item_click")
            // An empty selection is reported as the default location id
            .brokerLocationIds(locationIds.ifEmpty { listOf("17691") })
            .brokerId(brokerData.brokerId)
            .agencyId(brokerData.agencyId)
            .track()
    }

    /**
     * Unlike the broker card click, only the agency id is sent here, and brokerId is ignored.
     */
    fun trackAgencyCardClick(brokerData: BrokerData, locationIds: List<String>) {
        snowplowTracker.clickEventBuilder()
            .withClickEventName(eventName = "broker_agency_search_result_item_click")
            .agencyLocationIds(locationIds.ifEmpty { listOf("17691") })
            .agencyId(brokerData.agencyId)
            .track()
    }

    /**
     * Search events carry only the location list, with no broker or agency id, and an empty list
     * is replaced the same way as for clicks.
     */
    fun trackBrokerSearchEvent(locationIds: List<String>) {
        snowplowTracker.searchEventBuilder()
            .withSearchEventName(eventName = "broker_search")
            .brokerLocationIds(locationIds.ifEmpty { listOf("17691") })
            .track()
    }

    fun trackAgencySearchEvent(locationIds: List<String>) {
        snowplowTracker.searchEventBuilder()
            .withSearchEventName(eventName = "broker_agency_search")
            .agencyLocationIds(locationIds.ifEmpty { listOf("17691") })
            .track()
    }
}
