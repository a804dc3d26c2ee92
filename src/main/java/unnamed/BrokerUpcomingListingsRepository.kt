/*
 * Fetches one page of a broker's upcoming listings and maps the response to listing cards.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.extensions.toListingCards

class BrokerUpcomingListingsRepository(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext,
): BrokerUpcomingListingsSource {
    override suspend fun fetchUpcomingListings(brokerId: String, limit: Int, offset: Int): List<ListingCard>? {
        // withContext moves the network call off the caller's thread onto ioDispatcher.
        return withContext(ioDispatcher) {
            val query = GetBrokerUpcomingListingsQuery(
                brokerId = brokerId,
                limit = limit,
                offset = offset
            )
            val response = apolloClient
                .query(query)
                .execute()
            // Any null link in this chain yields null, for example missing data after a failed
            // request. That null is logged with the broker id and returned to the caller.
            return@withContext response.data?.broker?.upcomingListings?.graphListingResultsForCard
                ?.toListingCards().also {
                    if (it == null) Logger2.log("Couldn't parse GetBrokerUpcomingListingsQuery. BrokerId = ", brokerId)
                }
        }
    }
}
