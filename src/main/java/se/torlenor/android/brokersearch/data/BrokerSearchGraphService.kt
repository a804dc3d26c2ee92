/*
 * Fetches paged broker and broker-agency search lists over GraphQL and maps each reply into the
 * app's result types. Each public method builds a query from the caller's input, sorting, limit
 * and offset, and executes it through the shared ApolloClient. It then hands the search object to
 * an extension mapper. Broker and agency data come from ListingMapper, while the mappers add the
 * per-edge search metadata and position.
 */
package se.torlenor.android.brokersearch.data

import androidx.annotation.VisibleForTesting
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import mapper.ListingMapper
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import graph.BrokerSearchGraph
import result.BrokerAgencySearchItem
import result.BrokerAgencySearchResult
import result.BrokerSearchItem
import result.BrokerSearchResult
import query.GetBrokerAgencySearchQuery
import query.GetBrokerSearchQuery
import unnamed.BrokerAgencySearchInput
import unnamed.BrokerSearchInput

class BrokerSearchGraphService(
    private val apolloClient: ApolloClient,
) : BrokerSearchGraph {

    override suspend fun getBrokerSearchList(
        brokerSearchInput: BrokerSearchInput,
        sorting: BrokerSorting,
        limit: Int,
        offset: Int
    ): BrokerSearchResult {
        // Sorting is non-null, so orderBy is always present. Limit and offset are passed through
        // unchanged.
        val response = apolloClient.query(
            GetBrokerSearchQuery(
                searchInput = brokerSearchInput,
                orderBy = Optional.presentIfNotNull(sorting),
                limit = limit,
                offset = offset,
            )
        ).execute()

        // Only a null data or search throws IllegalStateException, with the location ids in the
        // message. An empty edges list maps to an empty result.
        return response.data?.search?.let { searchResponse ->
            searchResponse.toBrokerSearchResult()
        } ?: error("Couldn't parse GetBrokerSearchQuery. location ids = ${brokerSearchInput.locationIds}")
    }

    override suspend fun getBrokerAgencySearchList(
        brokerAgencySearchInput: BrokerAgencySearchInput,
        sorting: BrokerAgencySorting,
        limit: Int,
        offset: Int
    ): BrokerAgencySearchResult {
        val response = apolloClient.query(
            GetBrokerAgencySearchQuery(
                searchInput = brokerAgencySearchInput,
                orderBy = Optional.presentIfNotNull(sorting),
                limit = limit,
                offset = offset,
            )
        ).execute()

        return response.data?.search?.let { searchResponse ->
            searchResponse.toBrokerAgencySearchResult()
        } ?: error("Couldn't parse GetBrokerAgencySearchQuery. location ids = ${brokerAgencySearchInput.locationIds}")
    }

    /**
     * As a member extension it can only be called within the service's scope, for example
     * with(service) { search.toBrokerSearchResult() }.
     */
    @VisibleForTesting
    fun GetBrokerSearchQuery.Search.toBrokerSearchResult(): BrokerSearchResult {
        val brokerSearchItems = edges.map { edge ->
            val broker = ListingMapper.toBroker(edge.node.node)
            // An edge whose metadata node is present is friendly and takes sortedLocations and
            // matchedRank from it. Without that node, friendly is false and both fields are null.
            BrokerSearchItem(
                broker = broker,
                // Falls back to the broker's own cursor text when the search metadata has none
                cursor = edge.metadata?.node?.cursorText ?: edge.node.node.nodeCursor.cursorText,
                friendly = edge.metadata?.node != null,
                sortedLocations = edge.metadata?.node?.sortedLocations,
                matchedRank = edge.metadata?.node?.matchedRank,
                position = edge.position,
            )
        }
        return BrokerSearchResult(
            totalCount = this.totalCount,
            brokerSearchItems = brokerSearchItems
        )
    }

    private fun GetBrokerAgencySearchQuery.Search.toBrokerAgencySearchResult(): BrokerAgencySearchResult {
        val result = edges.map { edge ->
            val brokerAgency = ListingMapper.toBrokerAgency(edge.node.node)
            // isFriendly is false when the agency node has no cursor. brokerNames always comes
            // from the node's brokers, while matchedRank and matchedBrokerNames are null without
            // metadata.
            BrokerAgencySearchItem(
                isFriendly = edge.node.node.cursor?.isFriendly ?: false,
                brokerAgency = brokerAgency,
                agencyRank = edge.node.agencyRank,
                matchedRank = edge.metadata?.node?.matchedRank,
                position = edge.position,
                brokerNames = edge.node.brokers.map { it.name },
                matchedBrokerNames = edge.metadata?.node?.matchedBrokerNames,
            )
        }
        // Unlike the broker result, no total count is carried here.
        return BrokerAgencySearchResult(brokerAgencySearchItems = result)
    }
}
