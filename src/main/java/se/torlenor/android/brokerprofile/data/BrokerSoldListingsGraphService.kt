/*
 * Loads one page of a broker's sold listings through Apollo and maps it into a section of sale
 * cards. The call switches to Dispatchers.Default, builds the query from limit and offset, and
 * throws IllegalStateException if any link down to the listings result is null.
 */
package se.torlenor.android.brokerprofile.data

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nm.BrokerSoldListingsRepository
import np.SoldListingsSection
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.apollo.GetBrokerSoldListingsQuery
import zk.ListingResult

class BrokerSoldListingsGraphService(
    private val apolloClient: ApolloClient
) : BrokerSoldListingsRepository {

    override suspend fun getBrokerSoldListings(
        brokerId: String,
        limit: Int,
        offset: Int
    ): SoldListingsSection = withContext(Dispatchers.Default) {
        // limit becomes the query's size and offset becomes from. For example, limit 20 with
        // offset 40 requests items 41 to 60.
        val brokerSoldListingsQuery = GetBrokerSoldListingsQuery(
            brokerId = brokerId,
            size = limit,
            from = offset
        )

        val response = apolloClient.query(brokerSoldListingsQuery).execute()

        val brokerSoldListings =
            response.data?.broker?.soldListingsResult?.listingsResult
                ?: throw IllegalStateException("Couldn't parse GetBrokerSoldListingsQuery. BrokerId = $brokerId")

        toListingResultForSaleCards(brokerSoldListings)
    }

    /**
     * total is the server's count across all pages, while listings holds only this page's items,
     * in server order.
     */
    private fun toListingResultForSaleCards(result: ListingResult) = SoldListingsSection(
        total = result.total,
        listings = result.listings.map {
            it.listingCardData.toSaleCard()
        }
    )
}
