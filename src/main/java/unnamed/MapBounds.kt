/*
 * Immutable map-area data: a nullable bounding box and three polygon lists.
 */
package unnamed

data class MapBounds(
    val boundingBox: BoundingBox?,
    val locationPolygon: List<MapPolygon>,
    val totalSearchAreaPolygon: List<MapPolygon>,
    val customPolygons: List<MapPolygon>,
)
