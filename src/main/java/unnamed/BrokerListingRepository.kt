/*
 * Loads a page of a broker's listing cards, bounded by limit and offset.
 */
package unnamed

import se.torlenor.android.domain.dtos.ListingCard

interface BrokerListingRepository {
    suspend fun fetchListings(brokerId: String, limit: Int, offset: Int): List<ListingCard>
}
