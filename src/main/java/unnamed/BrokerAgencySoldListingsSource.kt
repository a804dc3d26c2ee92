package unnamed

import se.torlenor.android.domain.dtos.SaleCard

/**
 * An agency's sold listings, paged by limit and offset. Null when the response holds none.
 */
interface BrokerAgencySoldListingsSource {
    suspend fun fetchSoldListings(brokerAgencyId: String, limit: Int, offset: Int): List<SaleCard>?
}
