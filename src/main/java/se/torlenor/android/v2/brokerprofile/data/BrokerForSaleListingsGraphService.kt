/*
 * Fetches one page of a broker's for-sale listings with an Apollo GraphQL query on the IO
 * dispatcher. It maps the large listing fragment to PropertyListingItems, passing limit and offset
 * straight into the query.
 */
package se.torlenor.android.v2.brokerprofile.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.GetBrokerForSaleListingsQuery
import se.torlenor.android.domain.extensions.toPropertyListingItems
import se.torlenor.android.domain.models.PropertyListingItems

class BrokerForSaleListingsGraphService(
		private val apolloClient: ApolloClient
) : BrokerForSaleListingsService {
	override suspend fun getBrokerForSaleListings(
			brokerId: String,
			limit: Int,
			offset: Int
	): PropertyListingItems = withContext(Dispatchers.IO) {
		val query = GetBrokerForSaleListingsQuery(brokerId, limit, offset)
		val response = apolloClient.query(query).await()
		// A null at any step of this chain throws IllegalStateException instead of returning an
		// empty result.
		response.data?.broker?.forSaleListings?.fragments?.graphListingResultsLarge?.toPropertyListingItems()
				?: throw IllegalStateException("Couldn't parse broker forSaleListings")
	}
}
