/*
 * Fetches one page of a broker agency's sold listings through Apollo, with limit and offset
 * selecting the page, and maps the results to SaleCard objects.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.extensions.toListingSaleCards

class BrokerAgencySoldListingsFetcher(
val apolloClient: ApolloClient) : BrokerAgencySoldListingsSource {
	override suspend fun fetchSoldListings(brokerAgencyId: String, limit: Int, offset: Int): List<SaleCard>? {
		val query = GetBrokerAgencySoldListingsQuery(
			brokerAgencyId = brokerAgencyId,
			limit = limit,
			offset = offset,
		)

		val response = apolloClient.query(query).execute()

		// A null anywhere along this chain, such as missing data or no agency, logs the agency id
		// and returns null rather than an empty list.
		val results = response.data?.brokerAgency?.soldListings?.results?.toListingSaleCards()
		return results ?: run {
			Logger2.log("Couldn't parse GetBrokerAgencySoldListingsQuery. BrokerAgencyId = ", brokerAgencyId)
			null
		}
	}
}
