/*
 * Fetches page metadata for both the broker and the broker-agency search of the same location ids
 * in one GraphQL query. It maps the reply into a BrokerSearchMetadata with one part per search.
 * Each part copies the heading, og fields and count, and turns the breadcrumb locations into
 * Location objects. It also builds analytics BrokerSearchData from the breadcrumb ids and the
 * reply's tracking data. The two mappers differ only in the personalization flag they set.
 */
package se.torlenor.android.brokersearch.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData
import se.torlenor.android.domain.dtos.Location
import graph.BrokerSearchMetadataGraph
import result.BrokerAgenciesMetadata
import unnamed.BrokerSearchMetadata
import result.BrokersMetadata
import query.GetMetadataForBrokerSearchQuery
import unnamed.BrokerAgencySearchInput
import unnamed.BrokerSearchInput

class BrokerSearchMetadataGraphService(
    private val apolloClient: ApolloClient,
) : BrokerSearchMetadataGraph {

    override suspend fun getMetadataForBrokerSearch(locationIds: List<String>): BrokerSearchMetadata {
        // Both inputs carry the same always-present list, so the two halves of the reply describe
        // the same locations.
        val brokerSearchInput = BrokerSearchInput(locationIds = Optional.presentIfNotNull(locationIds))
        val brokerAgencySearchInput = BrokerAgencySearchInput(locationIds = Optional.presentIfNotNull(locationIds))

        // One round trip fetches both the broker and the agency halves.
        val response = apolloClient.query(
            GetMetadataForBrokerSearchQuery(brokerSearchInput, brokerAgencySearchInput)
        ).execute()

        // Only a null data throws IllegalStateException. The nested brokers and agencies objects
        // are read without null checks.
        return response.data?.let { data ->
            data.toSearchMetadata()
        } ?: error("Couldn't parse GetMetadataForBrokerSearchQuery")
    }

    private fun GetMetadataForBrokerSearchQuery.Data.toSearchMetadata() = BrokerSearchMetadata(
        brokers = brokers.toBrokersMetadata(),
        brokerAgencies = agencies.toAgenciesMetadata()
    )

    /**
     * Maps h1 to caption and ogTitle to searchTitle, and turns a null title into an empty string.
     * Breadcrumb order is kept in both breadcrumbs and the tracking locationIds, so breadcrumbs
     * for ids a then b give locationIds [a, b]. The location type is stored as the enum's raw
     * string, and isPersonalizedFieldBasedOnPersonal is set to false.
     */
    private fun GetMetadataForBrokerSearchQuery.Brokers.toBrokersMetadata(): BrokersMetadata {
        return BrokersMetadata(
            caption = metadata.h1,
            count = totalCount,
            description = metadata.ogDescription,
            image = metadata.ogImage,
            searchTitle = metadata.ogTitle,
            title = metadata.title ?: "",
            breadcrumbs = breadCrumbLocations.map { breadCrumbLocation ->
                Location(
                    id = breadCrumbLocation.location.id,
                    name = breadCrumbLocation.location.name,
                    type = breadCrumbLocation.location.type.rawValue,
                )
            },
            data = BrokerSearchData(
                isPersonalizedFieldBasedOnPersonal = false,
                locationIds = breadCrumbLocations.map { breadCrumbLocation ->
                    breadCrumbLocation.location.id
                },
                pageType = tracking.trackingData.pageType,
                primaryLocationId = tracking.trackingData.primaryLocationId,
                primaryLocationName = tracking.trackingData.primaryLocationName,
                primaryLocationType = tracking.trackingData.primaryLocationType,
                secondaryLocationId = tracking.trackingData.secondaryLocationId,
                secondaryLocationName = tracking.trackingData.secondaryLocationName,
            )
        )
    }

    /**
     * Same mapping as the broker part, read from the agencies half of the reply, except that
     * isPersonalizedFieldBasedOnPersonal is true.
     */
    private fun GetMetadataForBrokerSearchQuery.Agencies.toAgenciesMetadata(): BrokerAgenciesMetadata {
        return BrokerAgenciesMetadata(
            caption = metadata.h1,
            count = totalCount,
            description = metadata.ogDescription,
            image = metadata.ogImage,
            searchTitle = metadata.ogTitle,
            title = metadata.title ?: "",
            breadcrumbs = breadCrumbLocations.map { breadCrumbLocation ->
                Location(
                    id = breadCrumbLocation.location.id,
                    name = breadCrumbLocation.location.name,
                    type = breadCrumbLocation.location.type.rawValue,
                )
            },
            data = BrokerSearchData(
                isPersonalizedFieldBasedOnPersonal = true,
                locationIds = breadCrumbLocations.map { breadCrumbLocation ->
                    breadCrumbLocation.location.id
                },
                pageType = tracking.trackingData.pageType,
                primaryLocationId = tracking.trackingData.primaryLocationId,
                primaryLocationName = tracking.trackingData.primaryLocationName,
                primaryLocationType = tracking.trackingData.primaryLocationType,
                secondaryLocationId = tracking.trackingData.secondaryLocationId,
                secondaryLocationName = tracking.trackingData.secondaryLocationName,
            )
        )
    }
}
