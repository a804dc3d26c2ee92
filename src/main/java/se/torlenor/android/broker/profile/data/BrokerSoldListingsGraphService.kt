/*
 * Loads one page of a broker's sold listings as sale cards over GraphQL, switching to the injected
 * dispatcher for the query. Limit and offset pass through unchanged, and a missing result gives an
 * empty list.
 */
package se.torlenor.android.broker.profile.data

import kotlinx.coroutines.withContext
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.extensions.toSaleCard
import unnamed.AndroidGetBrokerSoldListingsQuery
import unnamed.Logger2
import unnamed.SaleCardRepository
import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.CoroutineContext

class BrokerSoldListingsGraphService(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext,
) : SaleCardRepository {

    override suspend fun fetchSaleCards(
        brokerId: String,
        limit: Int,
        offset: Int
    ): List<SaleCard> = withContext(ioDispatcher) {
        val response = apolloClient.query(
            AndroidGetBrokerSoldListingsQuery(
                brokerId = brokerId,
                limit = limit,
                offset = offset
            )
        ).execute()

        // A null at any step of the chain, from data through cards, leads to the logged empty
        // result.
        val cards = response.data?.broker?.soldListings?.listingResults?.cards

        if (cards != null) {
            cards.map { card ->
                card.graphSaleCard.toSaleCard()
            }
        } else {
            Logger2.log("Couldn't parse GetBrokerSoldListingsQuery. BrokerId = ", brokerId)
            // The paging source ends on an empty page, as on a failed one.
            return@withContext emptyList()
        }
    }

}
