package unnamed

import se.torlenor.android.domain.dtos.ListingCard

/**
 * A broker's upcoming listings, paged by limit and offset. Null when the response holds none.
 */
interface BrokerUpcomingListingsSource {
    suspend fun fetchUpcomingListings(brokerId: String, limit: Int, offset: Int): List<ListingCard>?
}
