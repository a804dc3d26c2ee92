/*
 * Fetches one page of a broker's upcoming listings with a GraphQL query on the IO dispatcher and
 * converts the large listing-results fragment into PropertyListingItems.
 */
package se.torlenor.android.v2.brokerprofile.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.GetBrokerUpcomingListingsQuery
import se.torlenor.android.domain.extensions.toPropertyListingItems
import se.torlenor.android.domain.models.PropertyListingItems

internal class BrokerUpcomingListingsGraphService(
    private val apolloClient: ApolloClient
) : BrokerUpcomingListingsService {

    override suspend fun getBrokerUpcomingListings(
        brokerId: String,
        limit: Int,
        offset: Int
    ): PropertyListingItems {
        return withContext(Dispatchers.IO) {
            val response: Response<GetBrokerUpcomingListingsQuery.Data> =
                apolloClient.query(GetBrokerUpcomingListingsQuery(brokerId, limit, offset))
                    .await()
            // The conversion sits inside the safe-call chain, so a null at any step of the chain
            // makes error() throw IllegalStateException instead of returning an empty page.
            val data = response.data?.broker?.upcomingListings?.fragments?.graphListingResultsLarge
                ?.toPropertyListingItems()
                ?: error("Couldn't parse listing for Broker upcoming listings")

            data
        }
    }

}
