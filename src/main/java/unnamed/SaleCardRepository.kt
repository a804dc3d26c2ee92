/*
 * Fetches a page of SaleCards for a broker, selected by limit and offset.
 */
package unnamed

import se.torlenor.android.domain.dtos.SaleCard

interface SaleCardRepository {
    suspend fun fetchSaleCards(brokerId: String, limit: Int, offset: Int): List<SaleCard>
}
