/*
 * Fetches one page of for-sale listing cards for a broker agency with an Apollo GraphQL query and
 * maps the nested response into ListingCard objects.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.extensions.toListingCards

class ApolloBrokerAgencyListingsRepository(
    private val apolloClient: ApolloClient
) : ListingRepository {
    override suspend fun fetchListingCards(
        brokerAgencyId: String,
        limit: Int,
        offset: Int
    ): List<ListingCard> {
        val query = GetBrokerAgencyForSaleListingsQuery(
            id = brokerAgencyId,
            limit = limit,
            offset = offset
        )

        val response = apolloClient.query(query).execute()

        // A null anywhere along this chain, such as missing data on a failed response, throws
        // IllegalStateException naming the agency id instead of returning an empty list.
        return response.data?.brokerAgency?.listings?.listingCards?.toListingCards()
            ?: error("Couldn't parse GetBrokerAgencyForSaleListingsQuery. BrokerAgencyId = $brokerAgencyId")
    }
}
