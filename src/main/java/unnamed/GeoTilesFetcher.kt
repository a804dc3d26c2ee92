package unnamed

interface GeoTilesFetcher {
    /**
     * Suspends while fetching the off-market pins of the listed tiles.
     */
    suspend fun searchSamplePins(geoTiles: List<String>): OffMarketMapResult
}
