/*
 * Fetches one page of a broker's for-sale listings with an Apollo GraphQL query on the injected
 * dispatcher, and maps the result to ListingCard objects. Limit and offset go into the query
 * unchanged.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.extensions.toListingCards
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class BrokerListingsRepository(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext
) : BrokerListingSource {


    override suspend fun getBrokerListings(brokerId: String, limit: Int, offset: Int): List<ListingCard> {
        return withContext(ioDispatcher) {
            val query = GetBrokerForSaleListingsQuery(
                brokerId = brokerId,
                limit = limit,
                offset = offset
            )
            val data = apolloClient.query(query).execute().data
            val listings = data?.broker?.forSaleListings

            // A null at any step (no data, broker, listings or fragment) throws
            // IllegalStateException naming the broker id, rather than returning an empty list.
            return@withContext listings?.listingsFragment?.toListingCards()
                ?: error("Couldn't parse GetBrokerForSaleListingsQuery. BrokerId = $brokerId")
        }
    }
}
