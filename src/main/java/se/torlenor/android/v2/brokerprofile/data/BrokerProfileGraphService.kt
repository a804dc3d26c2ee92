/*
 * Fetches one broker by id with a single GraphQL query and converts the result into
 * BrokerProfileDetails. The details hold profile info plus for-sale, upcoming and sold listings.
 * Private extension functions on the generated Broker type do the mapping. Profile info nests a
 * PropertyBroker, which repeats the broker's id, name and agency and wraps a Broker carrying the
 * award. Failures reach callers only as exceptions.
 */
package se.torlenor.android.v2.brokerprofile.data

import androidx.annotation.VisibleForTesting
import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import se.torlenor.android.apollo.GetBrokerProfileQuery
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.extensions.graph.toPropertyListingItems
import se.torlenor.android.common.extensions.graph.toSoldListingItems
import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.network.graph.extensions.getGraphBrokerAgency
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileDetails
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo
import se.torlenor.android.v2.model.PropertyBroker

class BrokerProfileGraphService(
		private val apolloClient: ApolloClient
) : BrokerProfileService {
	override suspend fun getBrokerProfileDetails(id: String): BrokerProfileDetails {
		try {
			val brokerQuery = GetBrokerProfileQuery(id)
			val response = apolloClient.query(brokerQuery).await()
			// A missing broker raises IllegalStateException, which is not an ApolloException, so
			// it passes the catch below unchanged.
			val broker = response.data?.broker
					?: throw IllegalStateException("Could parse graph property page response")

			return broker.toBrokerProfileDetails()
		} catch (apolloException: ApolloException) {
			// Apollo errors are replaced by a generic Exception, and the view model only checks
			// success or failure.
			throw Exception("graph apollo exception")
		}
	}

	/**
	 * Public only for tests; the four mapping functions each read one part of the same response.
	 */
	@VisibleForTesting
	fun GetBrokerProfileQuery.Broker.toBrokerProfileDetails(): BrokerProfileDetails {
		return BrokerProfileDetails(
				brokerProfileInfo = toBrokerProfileInfo(),
				forSaleListings = toForSaleListings(),
				upcomingListings = toUpcomingListings(),
				soldListings = toSoldListings()
		)
	}

	private fun GetBrokerProfileQuery.Broker.toBrokerProfileInfo(): BrokerProfileInfo {
		return BrokerProfileInfo(
				id = id,
				name = name,
				email = email,
				phoneNumber = phoneNumber,
				textMessageNumber = textMessageNumber,
				profileImageUrl = profileImage?.url,
				primaryBrokerAgency = getGraphBrokerAgency()?.toBrokerAgency(),
				propertyBroker = toPropertyBroker()
		)
	}

	private fun GetBrokerProfileQuery.Broker.toPropertyBroker(): PropertyBroker {
		return PropertyBroker(
				propertyId = id,
				propertyTitle = name,
				broker = toBroker(),
				brokerAgency = getGraphBrokerAgency()?.toBrokerAgency()
		)
	}

	private fun GetBrokerProfileQuery.Broker.toBroker(): Broker {
		return Broker(
				id = id,
				name = name,
				email = email,
				phoneNumber = phoneNumber,
				textMessageNumber = textMessageNumber,
				award = getAward()
		)
	}

	private fun GetBrokerProfileQuery.Broker.getAward(): Award? {
		return award?.let {
			// The query gives one year, which is wrapped as a one-element list; a null award maps
			// to null.
			Award(category = it.category, placement = it.placement, years = listOf(it.year))
		}
	}

	private fun GetBrokerProfileQuery.Broker.toForSaleListings(): PropertyListingItems {
		// For-sale and upcoming listings share the medium listing fragment without null checks,
		// while sold listings use their own fragment and type.
		return forSaleListings.fragments.graphListingResultsMedium.toPropertyListingItems()
	}

	private fun GetBrokerProfileQuery.Broker.toUpcomingListings(): PropertyListingItems {
		return upcomingListings.fragments.graphListingResultsMedium.toPropertyListingItems()
	}

	private fun GetBrokerProfileQuery.Broker.toSoldListings(): SoldListingItems {
		return soldListings.fragments.graphSoldListingResults.toSoldListingItems()
	}
}
