/*
 * Fetches broker-search and agency-search metadata in one query, with both inputs carrying the
 * same location ids. The response is split into a BrokersMetadata part and an AgenciesMetadata
 * part, built field by field in the same way. Each part also gets analytics search data marked as
 * an agency search or not. The location list is taken from the broker half only.
 */
package se.torlenor.android.broker.search.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData
import unnamed.AgenciesMetadata
import unnamed.AndroidGetMetadataForBrokerSearchQuery
import unnamed.BrokerAgencySearchInput
import unnamed.BrokerMetadataProvider
import unnamed.BrokerSearchInput
import unnamed.BrokerSearchMetadata
import unnamed.BrokersMetadata
import unnamed.GraphBrokerSearchTrackingData
import unnamed.Location

/**
 * The titles, descriptions and tracking data of a broker search and an agency search over the same
 * locations, fetched in one request.
 */
class BrokerSearchMetadataGraphService(
    private val apolloClient: ApolloClient,
) : BrokerMetadataProvider {

    override suspend fun getMetadataForBrokerSearch(locationIds: List<String>): BrokerSearchMetadata {
        // Optional.present sends the list even when it is empty, so an empty list reaches the
        // server as an explicit value.
        val response = apolloClient.query(
            AndroidGetMetadataForBrokerSearchQuery(
                BrokerSearchInput(locationIds = Optional.present(locationIds)),
                BrokerAgencySearchInput(locationIds = Optional.present(locationIds)),
            )
        ).execute()
        // A response without data throws IllegalStateException; there is no null or partial
        // result.
        val data = response.data ?: error("Couldn't parse GetMetadataForBrokerSearchQuery")
        val brokers = data.searchBrokers
        val agencies = data.searchBrokerAgencies
        // A null locationDescription becomes an empty string via orEmpty, while the other
        // description fields are copied as they are.
        return BrokerSearchMetadata(
            brokers = BrokersMetadata(
                total = brokers.total,
                searchTitle = brokers.descriptions.title,
                verboseTitle = brokers.descriptions.verboseTitle,
                verboseDescription = brokers.descriptions.verboseDescription,
                locationsDescription = brokers.descriptions.locationDescription.orEmpty(),
                timeInterval = brokers.descriptions.timeInterval,
                trackingSearchData = brokers.trackingData.graphBrokerSearchTrackingData
                    .toBrokerSearchData(isAgencySearch = false, locationIds = locationIds),
            ),
            agencies = AgenciesMetadata(
                total = agencies.total,
                searchTitle = agencies.descriptions.title,
                verboseTitle = agencies.descriptions.verboseTitle,
                verboseDescription = agencies.descriptions.verboseDescription,
                locationsDescription = agencies.descriptions.locationDescription.orEmpty(),
                timeInterval = agencies.descriptions.timeInterval,
                trackingSearchData = agencies.trackingData.graphBrokerSearchTrackingData
                    .toBrokerSearchData(isAgencySearch = true, locationIds = locationIds),
            ),
            locations = brokers.locations.map {
                // The location type is stored as its raw string value, not as the enum.
                Location(
                    id = it.graphLocation.id,
                    fullName = it.graphLocation.fullName,
                    type = it.graphLocation.type.rawValue,
                )
            },
        )
    }

    /** Regions are the counties of the analytics data. */
    private fun GraphBrokerSearchTrackingData.toBrokerSearchData(isAgencySearch: Boolean, locationIds: List<String>) =
        BrokerSearchData(
            isAgencySearch = isAgencySearch,
            locationIds = locationIds,
            counties = regions,
            municipalities = municipalities,
            postalAreas = postalAreas,
            districts = districts,
            streets = streets,
            activeFilters = activeFilters,
        )
}
