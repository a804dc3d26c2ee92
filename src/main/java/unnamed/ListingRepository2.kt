/*
 * Declares a suspending fetch of a broker agency's listing cards, paged by limit and offset.
 */
package unnamed

import se.torlenor.android.domain.dtos.ListingCard

interface ListingRepository {
    suspend fun fetchListingCards(brokerAgencyId: String, limit: Int, offset: Int): List<ListingCard>
}
