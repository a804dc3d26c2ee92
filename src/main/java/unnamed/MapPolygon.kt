package unnamed

/** One polygon of the map bounds (a location's, the searched area's or a drawn one): its rings of coordinates. */
data class MapPolygon(
    val coordinates: List<List<GeoCoordinates>>,
)
