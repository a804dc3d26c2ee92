/*
 * Contract for paging a broker's for-sale listings by limit and offset.
 */
package se.torlenor.android.v2.brokerprofile.data

import se.torlenor.android.domain.models.PropertyListingItems

interface BrokerForSaleListingsService {
	suspend fun getBrokerForSaleListings(
			brokerId: String,
			limit: Int,
			offset: Int
	): PropertyListingItems
}
