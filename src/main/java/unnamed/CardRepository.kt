/*
 * Loads off-market cards for geo tiles a page at a time.
 */
package unnamed

interface CardRepository {
    suspend fun getCards(geoTiles: List<String>, limit: Int, offset: Int = 0): List<OffMarketCard>
}
