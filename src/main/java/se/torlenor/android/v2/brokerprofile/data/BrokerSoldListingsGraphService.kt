/*
 * Fetches one page of a broker's sold listings with a GraphQL query and turns it into the domain
 * SoldListingItems type. The suspend method runs the query on the IO dispatcher, walks the
 * nullable response down to the sold-listing results fragment, and passes that to a private mapper
 * that keeps the total and converts each listing.
 */
package se.torlenor.android.v2.brokerprofile.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.GetBrokerSoldListingsQuery
import se.torlenor.android.apollo.fragment.GraphSoldListingResults
import se.torlenor.android.common.extensions.graph.toSoldListingItem
import se.torlenor.android.domain.models.SoldListingItems

internal class BrokerSoldListingsGraphService(
    private val apolloClient: ApolloClient
) : BrokerSoldListingsService {

    override suspend fun getBrokerSoldListings(
        brokerId: String,
        limit: Int,
        offset: Int
    ): SoldListingItems {
        return withContext(Dispatchers.IO) {
            val response: Response<GetBrokerSoldListingsQuery.Data> =
                apolloClient.query(GetBrokerSoldListingsQuery(brokerId, limit, offset))
                    .await()
            // A null anywhere along this chain (no data, no broker, no soldListings or no
            // fragment) makes error() throw IllegalStateException, so callers get an exception
            // rather than an empty result.
            val data = response.data?.broker?.soldListings?.fragments?.graphSoldListingResults
                ?: error("Couldn't parse listing for Broker upcoming listings")

            data.toSoldListingItems()
        }
    }

    private fun GraphSoldListingResults.toSoldListingItems(): SoldListingItems {
        return SoldListingItems(
            total,
            listings.map {
                it.fragments.graphSoldPropertyListing.toSoldListingItem()
            }
        )
    }
}
