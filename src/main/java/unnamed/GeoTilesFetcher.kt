package unnamed

interface GeoDataFetcher {
    /**
     * Suspends while fetching the listed tiles, and the result type carries the outcome.
     */
    suspend fun fetchGeoTiles(geoTiles: List<String>): GeoTilesResult
}
