/*
 * Sends broker and agency search events and result clicks through the injected holder, as one
 * shared instance. Search events are named through its source and clicks through its config's
 * trackEvent. Each event attaches a search context with the location ids, and an empty id list is
 * replaced by a fixed one-element list so the context is never sent empty.
 */
package se.torlenor.android.broker.search.tracking

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import unnamed.DependencyHolder

private const val BROKER_SEARCH_EVENT_NAME = "broker_search"
private const val BROKER_SEARCH_RESULT_ITEM_CLICK = "broker_search_result_item_click"
private const val BROKER_AGENCY_SEARCH_EVENT_NAME = "broker_agency_search"
private const val BROKER_AGENCY_SEARCH_RESULT_ITEM_CLICK = "broker_agency_search_result_item_click"

@Singleton
class SnowPlowBrokerSearchTracker @Inject constructor(
    private val snowplowTracker: DependencyHolder,
) {

    fun trackBrokerSearchEvent(
        locationIds: List<String>,
    ) {
        snowplowTracker
            .source.name(BROKER_SEARCH_EVENT_NAME)
            .withBrokerSearchContext(locationIds.ifEmpty { listOf("17691") })
            .send()
    }

    /**
     * A broker click carries the broker id and its agency id, while an agency click carries only
     * the agency id.
     */
    fun trackBrokerCardClick(
        brokerData: BrokerData,
        locationIds: List<String>,
    ) {
        snowplowTracker.config
            .trackEvent(BROKER_SEARCH_RESULT_ITEM_CLICK)
            .withBrokerSearchContext(locationIds.ifEmpty { listOf("17691") })
            .withBrokerContext(brokerData.brokerId)
            .withBrokerAgencyContext(brokerData.agencyId)
            .send()
    }

    /**
     * Works the same as the broker search event but attaches the agency search context.
     */
    fun trackAgencySearchEvent(
        locationIds: List<String>,
    ) {
        snowplowTracker.source.name(BROKER_AGENCY_SEARCH_EVENT_NAME)
            .withAgencySearchContext(locationIds.ifEmpty { listOf("17691") })
            .send()
    }

    fun trackAgencyCardClick(
        brokerData: BrokerData,
        locationIds: List<String>
    ) {
        snowplowTracker.config
            .trackEvent(BROKER_AGENCY_SEARCH_RESULT_ITEM_CLICK)
            .withAgencySearchContext(locationIds.ifEmpty { listOf("17691") })
            .withBrokerAgencyContext(brokerData.agencyId)
            .send()
    }
}
