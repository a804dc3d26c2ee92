/*
 * Contract for loading one page of a broker's sold listings, chosen by limit and offset.
 */
package se.torlenor.android.v2.brokerprofile.data

import se.torlenor.android.domain.models.SoldListingItems

interface BrokerSoldListingsService {

    suspend fun getBrokerSoldListings(
        brokerId: String,
        limit: Int,
        offset: Int
    ): SoldListingItems
}
