/*
 * Suspending source of map cards: for-sale, sale and upcoming cards from a search, each capped by
 * limit, plus a lookup of listing cards by ids.
 */
package unnamed

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

interface MapCardsRepository {

    suspend fun forSaleMapCards(listingSearch: ListingSearch, limit: Int): List<ListingCard>

    suspend fun listingCards(ids: List<String>): List<ListingCard>

    suspend fun saleMapCards(listingSearch: ListingSearch, limit: Int): List<SaleCard>

    suspend fun upcomingMapCards(listingSearch: ListingSearch, limit: Int): List<ListingCard>
}
