package unnamed

/**
 * The GraphQL input `GeoTilesInput`: the map tiles whose off-market homes are searched.
 */
data class GeoTilesInput(
    val geoTiles: List<String>,
)

/** The off-market map search's name for the same tiles input. */
typealias OffMarketMapSearchInput = GeoTilesInput
