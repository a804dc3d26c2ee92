package unnamed

import javax.inject.Inject

/** The search map's off-market homes: the pins of geo tiles and the cards of a tile. */
class OffMarketRepository @Inject constructor(
    private val pinsFetcher: GeoTilesFetcher,
    private val cardRepository: CardRepository,
) {
    suspend fun fetchMapPins(geoTiles: List<String>): OffMarketMapResult = pinsFetcher.searchSamplePins(geoTiles)

    suspend fun fetchCards(geoTileIds: List<String>, maxCardCount: Int): List<OffMarketCard> =
        cardRepository.getCards(geoTileIds, maxCardCount)
}
