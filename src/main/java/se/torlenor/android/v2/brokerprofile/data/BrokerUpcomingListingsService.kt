/*
 * Contract for loading one page of a broker's upcoming listings, chosen by limit and offset.
 */
package se.torlenor.android.v2.brokerprofile.data

import se.torlenor.android.domain.models.PropertyListingItems

interface BrokerUpcomingListingsService {

    suspend fun getBrokerUpcomingListings(
        brokerId: String,
        limit: Int,
        offset: Int
    ): PropertyListingItems
}
