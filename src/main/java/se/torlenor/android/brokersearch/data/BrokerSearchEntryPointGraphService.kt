/*
 * Runs one GraphQL query for a list of location ids and maps the entry-point fragment of the reply
 * into a BrokerSearchEntryPoint.
 */
package se.torlenor.android.brokersearch.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import entrypoint.BrokerSearchEntryPoint
import graph.BrokerSearchEntryPointGraph
import query.GetBrokerSearchEntryPointQuery
import unnamed.BrokerSearchInput

class BrokerSearchEntryPointGraphService(
    private val apolloClient: ApolloClient,
) : BrokerSearchEntryPointGraph {
    override suspend fun getBrokerSearchEntryPoint(locationIds: List<String>): BrokerSearchEntryPoint {
        // The list is non-null, so presentIfNotNull always sends it, even when it is empty.
        val brokerSearchInput = BrokerSearchInput(locationIds = Optional.presentIfNotNull(locationIds))

        val response = apolloClient.query(GetBrokerSearchEntryPointQuery(brokerSearchInput)).execute()

        // A null data, search or entryPointFragment throws IllegalStateException, but a null
        // metadata only gives an empty locationIds list.
        return response.data?.search?.entryPointFragment?.let { searchResponse ->
            BrokerSearchEntryPoint(
                friendlySearchTexts = searchResponse.cursors.map { it.cursor },
                locationIds = searchResponse.metadata?.locationIds ?: emptyList()
            )
        } ?: error("Couldn't parse GetBrokerSearchEntryPointQuery response. searchInput = $locationIds")
    }
}
