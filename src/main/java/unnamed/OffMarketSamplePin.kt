package unnamed

/**
 * One geo tile of off-market homes on the map (the GeoTile fields of the off-market map search): the
 * tile's id, the normalized addresses it holds, where its pin stands and how many homes it counts.
 */
data class OffMarketSamplePin(
    val geoTileId: String,
    val normalizedAddresses: List<String>,
    val coordinates: GraphCoordinates,
    val count: Int,
)
