/*
 * Suspending source of a broker's listing cards, paged by limit and offset.
 */
package unnamed

import se.torlenor.android.domain.dtos.ListingCard

interface BrokerListingSource {
    
    suspend fun getBrokerListings(brokerId: String, limit: Int, offset: Int): List<ListingCard>
    
}
